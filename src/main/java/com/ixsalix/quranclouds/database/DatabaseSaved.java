/*
 * Keeps per-user records of downloaded and liked items in the SQLite file myData.db, opened
 * through SQLiteOpenHelper. onCreate builds three tables on first open: Downloaded and Liked share
 * the columns id, username, SuratNo and linkUrl, and LikedShortVideo holds a title in place of
 * SuratNo. Each add method writes one row with a caller-chosen id into one table, and each del
 * method removes that table's row by id. All of them go through the helper's cached writable
 * connection.
 */
package com.ixsalix.quranclouds.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseSaved extends SQLiteOpenHelper {

    public static final String TABLE_NAME = "Saved";
    public static final String TABLE_LikedSV = "LikedShortVideo";
    public static final String TABLE_Downloaded = "Downloaded";
    public static final String TABLE_Liked = "Liked";
    public static final String TABLE_Saved = "Saved";
    public static final String COLUMN_ID = "id";
    public static final String Title = "title";
    public static final String Reader = "reader";
    public static final String suratNameEn = "suratNameEn";
    public static final String suratName = "suratName";
    public static final String LinkUrl = "linkUrl";
    public static final String SuratNo = "SuratNo";
    public static final String UserNameDB = "username";
    private static final String DATABASE_NAME = "myData.db";
    private static final int DATABASE_VERSION = 1;


    public DatabaseSaved(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    /**
     * Runs only when the helper first opens a myData.db that does not exist yet, so the add and
     * del methods can rely on the three tables being there.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_Downloaded + " (" +
                "id INTEGER PRIMARY KEY, " +
                UserNameDB + " TEXT," +
                SuratNo + " TEXT," +
                LinkUrl + " TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_Liked + " (" +
                "id INTEGER PRIMARY KEY, " +
                UserNameDB + " TEXT," +
                SuratNo + " TEXT," +
                LinkUrl + " TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_LikedSV + " (" +
                "id INTEGER PRIMARY KEY, " +
                UserNameDB + " TEXT," +
                Title + " TEXT," +
                LinkUrl + " TEXT)");
    }

    /**
     * Called by the helper only when DATABASE_VERSION is raised above the version stored in the
     * file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /**
     * The id comes from the caller, not from SQLite, so an id already in Downloaded breaks the
     * primary key. In that case insert returns -1 and no row is added, and this method returns
     * nothing either way.
     */
    public void addDownload(int id, String username, String suratNo, String linkUrl) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(UserNameDB, username);
        values.put(COLUMN_ID, id);
        values.put(SuratNo, suratNo);
        values.put(LinkUrl, linkUrl);

        db.insert(TABLE_Downloaded, null, values);
    }

    /**
     * The id is bound as a query argument rather than spliced into the SQL, and an id with no
     * matching row deletes nothing.
     */
    public void delDownload(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_Downloaded, COLUMN_ID + " = ?", new String[]{id});
    }

    public void addLiked(int id, String username, String suratNo, String linkUrl) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(UserNameDB, username);
        values.put(COLUMN_ID, id);
        values.put(SuratNo, suratNo);
        values.put(LinkUrl, linkUrl);

        db.insert(TABLE_Liked, null, values);
    }

    public void addLikedSV(int id, String username, String linkUrl, String title) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, id);
        values.put(LinkUrl, linkUrl);
        values.put(UserNameDB, username);
        values.put(Title, title);

        db.insert(TABLE_LikedSV, null, values);
    }

    public void delLikedSV(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_LikedSV, COLUMN_ID + " = ?", new String[]{id});
    }

    public void delLiked(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_Liked, COLUMN_ID + " = ?", new String[]{id});
    }
}
