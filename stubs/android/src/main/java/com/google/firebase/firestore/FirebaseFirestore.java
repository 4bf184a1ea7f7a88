/*
 * Stand-in for Cloud Firestore (firebase-firestore is not served by any registry this build
 * reaches, and its backend can't be reached). Only the members the app calls: collection queries
 * answered from the project's collections (stubs.firebase.FirebaseProject, loaded from
 * stubs/android/firebase/firestore/<collection>.json). The app writes nothing, so no write is
 * ever pending.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    /** Completes once every write made so far is on the backend: at once, as none are made. */
    public Task<Void> waitForPendingWrites() {
        return Tasks.forResult(null);
    }
}
