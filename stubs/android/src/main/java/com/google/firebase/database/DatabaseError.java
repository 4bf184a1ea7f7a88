/*
 * Stand-in for the Realtime Database's DatabaseError (see FirebaseDatabase). The stand-in's tree
 * has no rules and no network, so no read is ever cancelled with one.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
