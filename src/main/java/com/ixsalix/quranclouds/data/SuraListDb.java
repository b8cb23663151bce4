/*
 * Ships a prebuilt surah database as an app asset and makes sure a copy exists in the app's
 * databases directory. Each construction sets the shared static path. When the file is absent, it
 * opens the helper once and then overwrites the file with the asset bytes. The schema hooks are
 * empty because the schema comes from the copied file.
 */
package com.ixsalix.quranclouds.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class SuraListDb extends SQLiteOpenHelper {

    static String dbName = "SurahList.db";
    Context context;
    public static String path = "";
    static int version = 2;
    public static String TableSuraList = "Surah";


    public SuraListDb(Context context) {
        super(context, dbName, null, version);
        this.context = context;
        StartWork();
    }

    public void StartWork() {
        // path is static, so every reader of SuraListDb.path sees the value from the latest
        // construction. For example, a files dir of /data/x/files gives /data/x/databases/.
        path = this.context.getFilesDir().getParent() + "/databases/";
        if (!ExistDatabase()) {
            // Opening first creates the databases directory and an empty file, which the copy
            // below then overwrites.
            this.getReadableDatabase();
            CopyDataBase(this.context);
        }
    }

    private void CopyDataBase(Context context) {
        try (InputStream mInput = context.getAssets().open(dbName);
             OutputStream mOutput = new FileOutputStream(path + dbName)) {

            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            byte[] mBuffer = new byte[1024];
            int mLength;
            while ((mLength = mInput.read(mBuffer)) > 0)
                mOutput.write(mBuffer, 0, mLength);

            mOutput.flush();
            // The connection opened on the empty file is closed, so the next open reads the copy.
            this.close();
        } catch (Exception e) {
            // The empty or part-copied file is removed, so the next construction copies again.
            new File(path + dbName).delete();
        }
    }

    private boolean ExistDatabase() {
        File file = new File(path + dbName);
        return file.exists();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {}

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // Write-ahead logging is turned off before the base hook runs.
        db.disableWriteAheadLogging();
        super.onOpen(db);
    }
}
