/*
 * Reads three local SQLite tables into lists and hands each finished list to a callback on the
 * calling thread before the method returns. Downloaded and Liked rows become Models with the fixed
 * label "Quran Cloud". Surah rows become QModel entries whose type is relabelled for the Arabic
 * locale. Each method opens its own database and closes the cursor and database before calling the
 * listener.
 */
package com.ixsalix.quranclouds.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.audio.model.Models;
import com.ixsalix.quranclouds.database.DatabaseSaved;
import com.ixsalix.quranclouds.quran.QModel;

import java.util.ArrayList;

public class DatabaseHolder {


    public interface onDataChanged {
        void setOfflineData(ArrayList<Models> models);
    }



    public interface onDataChangedQuran {
        void setQuranData(ArrayList<QModel> surahs);
    }


    /**
     * Columns are read by position: 0 id, 1 username, 2 surah id, 3 link. An empty table still
     * reaches the listener, as an empty list.
     */
    public static void fetchOfflineList(Context context  ,onDataChanged listener){

        ArrayList<Models> arrayList = new ArrayList<>();
        SQLiteDatabase database = new DatabaseSaved(context).getWritableDatabase();
        @SuppressLint("Recycle") Cursor cursorD = database.rawQuery("SELECT * FROM Downloaded", null);
        while (cursorD.moveToNext()) {
            String id = cursorD.getString(0);
            String username = cursorD.getString(1);
            String surah_id = cursorD.getString(2);
            String linkUrl = cursorD.getString(3);

            Models model = new Models(id , username , surah_id ,linkUrl, "Quran Cloud");

            arrayList.add(model);
        }
        cursorD.close();
        database.close();


        if (listener != null) {
            listener.setOfflineData(arrayList);
        }

    }

    public static void getQuranList(Context context  ,onDataChangedQuran listener){

        ArrayList<QModel> arrayList = new ArrayList<>();
        com.ixsalix.quranclouds.database.SuraListDb suraListDb = new com.ixsalix.quranclouds.database.SuraListDb(context);
        // The table name comes from SuraListDb in this package, while the helper created above is
        // the one in the database package.
        String query = "SELECT * FROM " + SuraListDb.TableSuraList;

        Cursor cursor = suraListDb.getReadableDatabase().rawQuery(query, null);
        while (cursor.moveToNext()) {
            // Column 4 feeds suraName and column 1 feeds suraNameEn; QModel takes them in that
            // order after id and type are read.
            String suraName = cursor.getString(4);
            String suraNameEn = cursor.getString(1);
            String id = cursor.getString(0);
            String type = cursor.getString(2);
            // Only the Arabic locale relabels the type, and any value other than "meccan" gets the
            // second label.
            if (MainActivity.language.equals("ar")) {
                if (type.equals("meccan")) type = "مكية";
                else type = "مدنية";
            }

            QModel surah = new QModel(suraName,  suraNameEn  ,id  ,type);
            arrayList.add(surah);
        }
        cursor.close();
        suraListDb.close();
        if (listener != null) {
            listener.setQuranData(arrayList);
        }

    }

    /**
     * Rows are mapped as in fetchOfflineList, but try-with-resources closes the cursor and
     * database even if a read throws. The result goes to setOfflineData too, so one listener type
     * serves both lists.
     */
    public static void fetchLikedList(Context context  ,onDataChanged listener){

        ArrayList<Models> arrayList = new ArrayList<>();
        try(SQLiteDatabase database = new DatabaseSaved(context).getWritableDatabase()) {
            try (Cursor cursorL = database.rawQuery("SELECT * FROM Liked", null)) {
                while (cursorL.moveToNext()) {
                    String id = cursorL.getString(0);
                    String username = cursorL.getString(1);
                    String surah_id = cursorL.getString(2);
                    String linkUrl = cursorL.getString(3);

                    Models model = new Models(id , username, surah_id, linkUrl, "Quran Cloud");

                    arrayList.add(model);

                }
            }
        }

        if (listener != null) {
            listener.setOfflineData(arrayList);
        }

    }


}
