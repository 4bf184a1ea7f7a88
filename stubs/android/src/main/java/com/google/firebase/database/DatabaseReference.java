/*
 * Stand-in for the Realtime Database's DatabaseReference (see FirebaseDatabase): a path in the
 * tree. A value listener gets the current value and then every change at, above or below the
 * path, each posted to the main thread as the real client delivers them.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import stubs.firebase.FirebaseProject;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path.replaceAll("^/+|/+$", "");
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path + "/" + pathString);
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Runnable deliver = new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(new DataSnapshot(key(), FirebaseProject.readDatabase(path)));
            }
        };
        FirebaseProject.watchDatabase(path, listener, new Runnable() {
            @Override
            public void run() {
                main.post(deliver);
            }
        });
        main.post(deliver);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        FirebaseProject.unwatchDatabase(path, listener);
    }

    public Task<Void> setValue(Object value) {
        FirebaseProject.writeDatabase(path, value);
        // The task is already complete when returned, unlike the library's, which completes once
        // the server has the write.
        return Tasks.forResult(null);
    }

    private String key() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }
}
