/*
 * Stand-in for Firebase Remote Config (the Firebase backend can't be reached here). Only the
 * members the app calls: a fetch that activates the template the project publishes
 * (stubs.firebase.FirebaseProject, from stubs/android/firebase/remote-config.json) and the typed
 * reads of the active values, with Remote Config's defaults for a key that has no value.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

import stubs.firebase.FirebaseProject;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Completes with true when the fetched template changed the active values. */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched = new HashMap<>(FirebaseProject.remoteConfigTemplate());
        synchronized (active) {
            boolean changed = !fetched.equals(active);
            active.clear();
            active.putAll(fetched);
            return Tasks.forResult(changed);
        }
    }

    public String getString(String key) {
        synchronized (active) {
            String value = active.get(key);
            return value == null ? DEFAULT_VALUE_FOR_STRING : value;
        }
    }

    public long getLong(String key) {
        String value = getString(key).trim();
        try {
            return value.isEmpty() ? DEFAULT_VALUE_FOR_LONG : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }
}
