// Stand-in for the Firebase Realtime Database DatabaseError, used because the Firebase SDK isn't
// served here. Carries the reason a read failed (here: the data file could not be loaded).
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
