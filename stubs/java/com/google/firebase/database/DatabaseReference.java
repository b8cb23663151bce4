// Stand-in for the Firebase Realtime Database DatabaseReference, used because the Firebase SDK
// isn't served here. A reference is a Query over one path of the local JSON tree.
package com.google.firebase.database;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase db, String path) {
        super(db, path, null, null, null, 0);
    }

    /** Accepts nested paths such as "a/b/c". */
    public DatabaseReference child(String path) {
        return new DatabaseReference(db, this.path + "/" + path);
    }

    /** The data is local, so it is always in sync; nothing to do. */
    public void keepSynced(boolean keepSynced) {
    }
}
