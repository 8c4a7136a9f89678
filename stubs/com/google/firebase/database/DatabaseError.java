package com.google.firebase.database;

/**
 * Stand-in for a Firebase Realtime Database error: its message.
 */
public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
