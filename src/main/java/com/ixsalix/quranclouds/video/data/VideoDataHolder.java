/*
 * Loads short-video entries as ModelSh lists and passes each finished list to an onDataChanged
 * callback. Two methods read the "sv" node of the Firebase Realtime Database once. One takes every
 * child and the other takes only children whose username begins with a given prefix, and both
 * build each model from the child's id, link, username and title fields. The third method reads
 * the local LikedShortVideo SQLite table on the calling thread. Every call builds a new list and
 * keeps no state, so each caller decides whether to merge or replace what it already shows.
 */
package com.ixsalix.quranclouds.video.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import com.ixsalix.quranclouds.database.DatabaseSaved;
import com.ixsalix.quranclouds.users.profile.ModelSh;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class VideoDataHolder {

    public interface onDataChanged {
        void setDataChange(ArrayList<ModelSh> list);
    }

    public static void fetchData(onDataChanged listener) {
        ArrayList<ModelSh> list = new ArrayList<>();
        DatabaseReference db = FirebaseDatabase.getInstance().getReference().child("sv");
        // keepSynced keeps a local copy of this node updated, so later single reads can also be
        // answered from that cache.
        db.keepSynced(true);
        // A single-value listener fires once with the whole node and then detaches, so the
        // callback runs at most once per call. On cancellation the listener is not called.
        db.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Children come in the node's key order, and each becomes one model in that same
                // order.
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    String id = dataSnapshot.child("id").getValue().toString();
                    String link = dataSnapshot.child("link").getValue().toString();
                    String user = dataSnapshot.child("username").getValue().toString();
                    String title = dataSnapshot.child("title").getValue().toString();

                    ModelSh model = new ModelSh(id, link, user, title);

                    list.add(model);
                }
                if (listener != null) {
                    listener.setDataChange(list);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    /**
     * The query range runs from the name to the name plus a very high character. A search for
     * "ali" therefore returns entries whose username is "ali" or "alice" but not "bob", and the
     * results come sorted by username.
     */
    public static void fetchDataUser(String userName, onDataChanged listener) {
        ArrayList<ModelSh> list = new ArrayList<>();
        DatabaseReference db = FirebaseDatabase.getInstance().getReference().child("sv");
        db.keepSynced(true);
        // prefix match on the username
        db.orderByChild("username").startAt(userName).endAt(userName + "\uf8ff")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                            String id = dataSnapshot.child("id").getValue().toString();
                            String link = dataSnapshot.child("link").getValue().toString();
                            String user = dataSnapshot.child("username").getValue().toString();
                            String title = dataSnapshot.child("title").getValue().toString();

                            ModelSh model = new ModelSh(id, link, user, title);

                            list.add(model);
                        }

                        if (listener != null) {
                            listener.setDataChange(list);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * Runs synchronously, so the listener has already run when this method returns, unlike the two
     * Firebase fetches.
     */
    public static void fetchDataFav(Context context, onDataChanged listener) {

        ArrayList<ModelSh> list = new ArrayList<>();
        DatabaseSaved databaseHelper = new DatabaseSaved(context);
        SQLiteDatabase database = databaseHelper.getWritableDatabase();

        Cursor cursor = database.rawQuery("SELECT * FROM LikedShortVideo", null);
        while (cursor.moveToNext()) {
            // Columns are read by index, with 0 the id, 1 the username, 2 the title and 3 the
            // link. They are then passed to the model in id, link, user, title order.
            String id = cursor.getString(0);
            String link = cursor.getString(3);
            String user = cursor.getString(1);
            String title = cursor.getString(2);

            ModelSh model = new ModelSh(id, link, user, title);
            list.add(model);
        }
        // Cursor and helper are closed before the listener runs, so the callback works only with
        // the in-memory list.
        cursor.close();
        databaseHelper.close();
        if (listener != null) {
            listener.setDataChange(list);
        }
    }
}
