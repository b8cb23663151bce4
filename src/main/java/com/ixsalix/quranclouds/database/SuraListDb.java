package com.ixsalix.quranclouds.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens SurahList.db, which ships in assets and is copied into the app's databases folder on first
 * use. onCreate and onUpgrade are empty because the schema comes from that file.
 */
public class SuraListDb extends SQLiteOpenHelper {

    static String dbName="SurahList.db";
    /**
     * This is static and is rebuilt by every instance's StartWork, so it always reflects the last
     * Context used.
     */
    public static String path = "";
    static int version = 2;
    Context context;
    public static String TableSuraList = "Surah";

    public SuraListDb(Context context) {
        super(context, dbName, null, version);
        this.context=context;
        StartWork();

    }

    public void StartWork(){
        path = context.getFilesDir().getParent()+"/databases/";
        if(ExistDatabase()){

        }else{
            // Creates the databases folder before copying the bundled database from assets
            this.getReadableDatabase();
            CopyDataBase(context);

        }

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    private void CopyDataBase(Context context) {
        try(InputStream myIp=context.getAssets().open(dbName);
            OutputStream myOp=new FileOutputStream(path+dbName)){

            byte[] buffer =new byte[1024];
            int leng;
            // read() returns -1 at end of stream, which ends the loop.
            while ((leng=myIp.read(buffer))>0){

                myOp.write(buffer,0,leng);

            }myOp.flush();
            // The connection opened on the empty file is closed, so the next open reads the copy.
            this.close();
        }catch (Exception ex){
            // The empty or part-copied file is removed, so the next construction copies again.
            new File(path+dbName).delete();
        }


    }

    private boolean ExistDatabase() {

        File db=new File(path+dbName);
        return (db.exists());

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // Runs on every open, so the database is always used in rollback-journal mode rather than
        // WAL.
        db.disableWriteAheadLogging();
        super.onOpen(db);
    }

}
