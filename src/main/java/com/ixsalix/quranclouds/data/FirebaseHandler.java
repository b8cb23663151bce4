/*
 * Reads a node of the Firebase Realtime Database once and maps each child of the snapshot to a
 * model object, then passes the whole list to a typed listener. Each fetch registers a
 * single-value listener, so the callback runs once, later, from Firebase's event delivery rather
 * than before the fetch returns. Callers must therefore use the list inside the listener. Each
 * method handles missing keys in its own way. The onCancelled hooks are empty, so a failed read
 * never reaches the listener.
 */
package com.ixsalix.quranclouds.data;

import androidx.annotation.NonNull;

import com.ixsalix.quranclouds.audio.model.ModelRadio;
import com.ixsalix.quranclouds.audio.model.ModelSearchPost;
import com.ixsalix.quranclouds.audio.model.Models;
import com.ixsalix.quranclouds.users.profile.ModelReaders;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Objects;

public class FirebaseHandler {

    /**
     * reference is a path from the database root, and the list is created once per call.
     */
    public static void fetchData(String reference, DataChangeListener listener) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference(reference);
        ArrayList<Models> profileList = new ArrayList<>();

        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing node still calls the listener, with an empty list.
                if (snapshot.exists()) {
                    for (DataSnapshot dataValues : snapshot.getChildren()) {
                        String profileName = "";
                        String suraNo = "";
                        String id = "";
                        String linkUrl = "";
                        String username = "";
                        // Keys are read in this order, and the first missing one ends the block:
                        // getValue() returns null, toString throws, and the catch absorbs it. For
                        // example, a child with title and suratNo but no id keeps those two values
                        // and leaves id, linkUrl and username as "". It is still added.
                        try {
                            // The title key wins; when it is absent, reader is used. If both are
                            // absent, profileName stays "" and no later key is read.
                            profileName = dataValues.child("title").exists() ? dataValues.child("title").getValue().toString() : dataValues.child("reader").getValue().toString();
                            suraNo = dataValues.child("suratNo").getValue().toString();
                            id = dataValues.child("id").getValue().toString();
                            linkUrl = dataValues.child("linkUrl").getValue().toString();
                            username = dataValues.child("username").getValue().toString();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        Models profile = new Models(id, username, suraNo, linkUrl, profileName);
                        profileList.add(profile);
                    }
                }
                if (listener != null) {
                    listener.onDataChange(profileList);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    /**
     * Reads at most the first 300 children of post, in key order because no other ordering is set.
     */
    public static void fetchDataToday(DataChangeListener listener) {
        ArrayList<Models> profileList = new ArrayList<>();
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference databaseReference = database.getReference().child("post");

        databaseReference.limitToFirst(300).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Unlike fetchData, a missing post node never reaches the listener.
                if (snapshot.exists()) {
                    for (DataSnapshot dataValues : snapshot.getChildren()) {
                        String profileName = dataValues.child("title").getValue().toString();
                        String suraNo = dataValues.child("suratNo").getValue().toString();
                        String id = dataValues.child("id").getValue().toString();
                        String linkUrl = dataValues.child("linkUrl").getValue().toString();
                        String username = dataValues.child("username").getValue().toString();
                        Models profile = new Models(id, username, suraNo, linkUrl, profileName);
                        profileList.add(profile);
                    }
                    if (listener != null) {
                        listener.onDataChange(profileList);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    /**
     * Shared by fetchData and fetchDataToday; the list holds one Models per child, in snapshot
     * order.
     */
    public interface DataChangeListener {
        void onDataChange(ArrayList<Models> profileList);
    }

    /**
     * The list is built inside the callback, so each delivery gets its own list. A missing node
     * gives an empty list because it has no children.
     */
    public static void fetchDataUser(String reference, DataChangeListenerUser listener) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference(reference);
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                ArrayList<ModelReaders> profileList = new ArrayList<>();
                for (DataSnapshot dataValues : snapshot.getChildren()) {
                    // A missing name is left empty.
                    String profileName = Objects.toString(dataValues.child("profileName").getValue(), "");
                    String enName = Objects.toString(dataValues.child("enName").getValue(), "");
                    // username is read without a default, unlike the two names above.
                    String username = dataValues.child("username").getValue().toString();
                    ModelReaders profile = new ModelReaders(profileName, enName, username);
                    profileList.add(profile);
                }
                if (listener != null) {
                    listener.onDataChange(profileList);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    /**
     * ModelRadio takes username before id, unlike Models, which starts with id.
     */
    public static void fetchDataRadio(String reference, DataChangeListenerRadio listener) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference(reference);
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                ArrayList<ModelRadio> profileList = new ArrayList<>();
                for (DataSnapshot dataValues : snapshot.getChildren()) {
                    String username = dataValues.child("username").getValue().toString();
                    String id = dataValues.child("id").getValue().toString();
                    String linkUrl = dataValues.child("linkUrl").getValue().toString();
                    String arName = dataValues.child("arName").getValue().toString();
                    String enName = dataValues.child("enName").getValue().toString();
                    ModelRadio profile = new ModelRadio(username, id, linkUrl, arName, enName);
                    profileList.add(profile);
                }
                if (listener != null) {
                    listener.onDataChange(profileList);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    /**
     * Six keys are read in order inside one try, so a missing key leaves itself and every later
     * key as "", while the entry is still added. For example, a child lacking linkUrl keeps only
     * suraNo and id.
     */
    public static void fetchDataSearch(String reference, DataChangeListenerSearch listener) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference(reference);
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                ArrayList<ModelSearchPost> profileList = new ArrayList<>();
                for (DataSnapshot dataValues : snapshot.getChildren()) {
                    String suraNo = "";
                    String id = "";
                    String linkUrl = "";
                    String username = "";
                    String suratName = "";
                    String suratNameEn = "";

                    try {
                        suraNo = dataValues.child("suratNo").getValue().toString();
                        id = dataValues.child("id").getValue().toString();
                        linkUrl = dataValues.child("linkUrl").getValue().toString();
                        username = dataValues.child("username").getValue().toString();
                        suratName = dataValues.child("suratName").getValue().toString();
                        suratNameEn = dataValues.child("suratNameEn").getValue().toString();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                    ModelSearchPost profile = new ModelSearchPost(id, username, suraNo, linkUrl, suratName, suratNameEn);
                    profileList.add(profile);
                    }

                if (listener != null) {
                    listener.onDataChange(profileList);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    /**
     * Each listener type matches one fetch method and receives the full list once per read.
     */
    public interface DataChangeListenerUser {
        void onDataChange(ArrayList<ModelReaders> profileList);
    }

    public interface DataChangeListenerRadio {
        void onDataChange(ArrayList<ModelRadio> profileList);
    }

    public interface DataChangeListenerSearch {
        void onDataChange(ArrayList<ModelSearchPost> profileList);
    }
}
