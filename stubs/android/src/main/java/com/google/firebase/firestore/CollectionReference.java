/*
 * Stand-in for Cloud Firestore's CollectionReference (see FirebaseFirestore): a query for all the
 * documents of one collection.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.firebase.FirebaseProject;

public class CollectionReference {

    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : FirebaseProject.firestoreCollection(path).entrySet()) {
            documents.add(new DocumentSnapshot(entry.getKey(), entry.getValue()));
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }
}
