/*
 * Stores trend post rows (id, link, surah number, username, title) in their own SQLite file,
 * Firebase.db, apart from myData.db. onCreate makes the postTrend table on first open,
 * addPostTrend inserts a row with a caller-supplied id, and delPostTrend removes one by id.
 */
package com.ixsalix.quranclouds.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UpdateDb extends SQLiteOpenHelper {

    public static final String PostTrend = "postTrend";
    public static final String COLUMN_ID = "id";
    public static final String SuratNo = "SuratNo";
    public static final String LinkUrl = "linkUrl";
    public static final String USERNAME = "username";
    public static final String Title = "title";
    private static final String DATABASE_NAME = "Firebase.db";
    private static final int DATABASE_VERSION = 1;


    public UpdateDb(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + PostTrend + " (" +
                "id INTEGER PRIMARY KEY, " +
                LinkUrl + " TEXT," +
                SuratNo + " TEXT," +
                USERNAME + " TEXT," +
                Title + " TEXT)");
    }

    /**
     * Runs only when DATABASE_VERSION rises, and dropping and recreating postTrend discards every
     * stored row rather than migrating it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + PostTrend);

        // create new table
        onCreate(db);
    }

    /**
     * An id already present in postTrend breaks the primary key, so insert returns -1 and the row
     * is not stored.
     */
    public void addPostTrend(int id, String username, String suratNo, String linkUrl, String title) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(USERNAME, username);
        values.put(COLUMN_ID, id);
        values.put(SuratNo, suratNo);
        values.put(LinkUrl, linkUrl);
        values.put(Title, title);

        db.insert(PostTrend, null, values);


    }

    /**
     * id1 is bound as an argument, and when no row matches nothing is deleted.
     */
    public void delPostTrend(String id1) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(PostTrend, COLUMN_ID + " = ?", new String[]{id1});
    }
}
