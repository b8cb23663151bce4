package com.ixsalix.quranclouds.quran;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class MydbClass extends SQLiteOpenHelper {

    Context context;
    public static String dbName = "quran.db";

    public static int dbVersion = 2;


    public static String path = "";

    public MydbClass(Context context) {
        super(context, dbName, null, dbVersion);
        this.context = context;
        StartWork();

    }


    //تحديد مسار قاعدة البيانات
    public void StartWork() {
        // The database file is expected under the app's data directory in "databases/", beside the
        // files directory, where SQLiteOpenHelper keeps databases by name.
        path = context.getFilesDir().getParent() + "/databases/";
        // The bundled copy is made only on first run; once the file exists it is never replaced,
        // so a changed asset does not reach an installed copy.
        if (ExistDatabase() == false) {
            // Opening the helper first makes the databases directory exist, so the
            // FileOutputStream below has a folder to write into.
            this.getReadableDatabase();
            CopyDataBase(context);
        }
    }

    private boolean ExistDatabase() {
        File file = new File(path + dbName);
        return file.exists();
    }

    /**
     * Streams the bundled asset of the same name over the database file in 1 KB chunks; on any
     * failure the file is removed, so that the next construction copies again.
     */
    private void CopyDataBase(Context context) {
        try (InputStream myInput = context.getAssets().open(dbName);
             OutputStream myOutput = new FileOutputStream(path + dbName)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            // The connection opened on the empty file is closed, so the next open reads the copy.
            this.close();
        } catch (Exception e) {
            new File(path + dbName).delete();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // Write-ahead logging is turned off when the database opens, so all data lives in the
        // single file that was copied in.
        db.disableWriteAheadLogging();
        super.onOpen(db);
    }

    /**
     * Returns the rows of one surah in ayah order, or null if no database could be opened; the
     * caller owns and must close the cursor.
     */
    public Cursor readAllAyahData(String surNo){


        String query = "select * from arabic_text WHERE sura = ? ORDER BY ayah ASC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        if (db != null){
            cursor = db.rawQuery(query, new String[]{String.valueOf(surNo)});
        }

        return cursor;
    }


}
