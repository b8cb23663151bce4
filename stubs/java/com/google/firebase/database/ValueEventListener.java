// Stand-in for the Firebase Realtime Database ValueEventListener, used because the Firebase SDK
// isn't served here.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
