/*
 * Stand-in for the Firebase Realtime Database (firebase-database is not served by any registry
 * this build reaches, and its backend can't be reached). Only the members the app calls: references
 * into the project's database tree (stubs.firebase.FirebaseProject, from
 * stubs/android/firebase/database.json), whose value listeners hear every change on the main
 * thread. One tree serves every database URL.
 */
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final Map<String, FirebaseDatabase> instances = new HashMap<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase database = instances.get(url);
        if (database == null) {
            database = new FirebaseDatabase();
            instances.put(url, database);
        }
        return database;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
