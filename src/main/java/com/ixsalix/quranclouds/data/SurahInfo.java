/*
 * Looks up one surah row by id and turns it into display text chosen by MainActivity.language,
 * either as title and subtitle strings or as a full QModel. Both lookups run on the calling thread
 * with a parameterised query on the id column. Cursor and database are closed by
 * try-with-resources, and SQLite errors are printed and swallowed.
 */
package com.ixsalix.quranclouds.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.quran.QModel;

public class SurahInfo {

    public interface getAudioInfoListener {
        void setSuraTitle(String title);
        void setSuraSubTitle(String subtitle);
    }

    public interface onDataChangedQuran {
        void setQuranData(QModel surah);
    }



    /**
     * For every language except ar and ckb, the English line comes first. For example, with "en"
     * and a row whose column 1 is Al-Fatiha, title is "Surah Al-Fatiha" and subtitle is the prefix
     * plus column 4. The ar and ckb locales swap the two.
     */
    public static void fetchSuraName(String suraIdString, Context context , getAudioInfoListener listener) {
        String title = "", subtitle = "";
        String suraTxt = "سورة ";
        if (MainActivity.language.equals("ckb"))
            suraTxt = "سورەتی ";

        com.ixsalix.quranclouds.database.SuraListDb suraListDb = new com.ixsalix.quranclouds.database.SuraListDb(context);
        try (SQLiteDatabase database = suraListDb.getReadableDatabase()) {
            String query = "SELECT * FROM " + SuraListDb.TableSuraList + " WHERE id=?";

            try (Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(suraIdString)})) {
                // With no matching row both strings stay empty; if several rows match, the last
                // one wins.
                while (cursor.moveToNext()) {
                    if (!MainActivity.language.equals("ar") && !MainActivity.language.equals("ckb")) {
                        title = "Surah " + cursor.getString(1);
                        subtitle = suraTxt + cursor.getString(4);
                    } else {
                        title = suraTxt + cursor.getString(4);
                        subtitle = "Surah " + cursor.getString(1);
                    }
                }
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        if (listener != null) {

            // Id "300" ignores the row data after the lookup. Only the title is set, to the radio
            // string resource, and setSuraSubTitle is never called.
            if (suraIdString.equals("300")){
                listener.setSuraTitle(context.getText(R.string.radio).toString());
            }
            else {
                listener.setSuraTitle(title);
                listener.setSuraSubTitle(subtitle);
            }

        }
    }


    /**
     * Unlike fetchSuraName, the listener runs inside the loop, once per matching row, while the
     * cursor is still open. When no row matches, the listener is never called.
     */
    public static void fetchSuraNameFull(String suraIdString, Context context, onDataChangedQuran listener) {

        com.ixsalix.quranclouds.database.SuraListDb suraListDb = new com.ixsalix.quranclouds.database.SuraListDb(context);
        try (SQLiteDatabase database = suraListDb.getReadableDatabase()) {
            String query = "SELECT * FROM " + SuraListDb.TableSuraList + " WHERE id=?";

            try (Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(suraIdString)})) {
                while (cursor.moveToNext()) {
                    String suraTxt = "سورة ";
                    String suraName = cursor.getString(4);
                    if (MainActivity.language.equals("ckb"))
                        suraTxt = "سورەتی  ";

                    suraName = suraTxt + suraName;


                    String suraNameEn = "Surah " + cursor.getString(1);
                    String id = cursor.getString(0);
                    String type = cursor.getString(2);
                    // Type is relabelled for ar and ckb only, where any value other than "meccan"
                    // gets the second label. Other languages keep the raw column value.
                    if (MainActivity.language.equals("ar")) {
                        if (type.equals("meccan")) type = "مكية";
                        else type = "مدنية";
                    } else if (MainActivity.language.equals("ckb")) {
                        if (type.equals("meccan")) type = "مەکە";
                        else type = "مەدینە";
                    }

                    QModel surah = new QModel(suraName,  suraNameEn  ,id  ,type);
                    if (listener != null) {
                        listener.setQuranData(surah);
                    }

                }
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        }



    }


}
