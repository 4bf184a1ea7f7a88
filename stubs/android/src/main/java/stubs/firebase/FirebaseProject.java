/*
 * Stand-in for the Firebase project behind the app's Firebase stand-ins (Remote Config, Firestore,
 * Realtime Database): its published Remote Config template, its Firestore collections and its
 * Realtime Database tree, held in memory. Each part starts from a data file in
 * stubs/android/firebase (on the test class path as stubs/firebase/): remote-config.json,
 * firestore/<collection>.json and database.json. Where the client API has a write call (Realtime
 * Database setValue) the state changes through it; the Remote Config template, which only the
 * console publishes, changes through remoteConfigTemplate(). reset() goes back to the data files.
 */
package stubs.firebase;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseProject {

    private static final ObjectMapper JSON = new ObjectMapper();

    private static Map<String, String> remoteConfig;
    private static final Map<String, Map<String, Map<String, Object>>> firestore = new LinkedHashMap<>();
    private static Map<String, Object> database;
    private static final List<Watch> watches = new ArrayList<>();

    private FirebaseProject() {
    }

    /** The published Remote Config template (key to value); a change is seen at the next fetch. */
    public static synchronized Map<String, String> remoteConfigTemplate() {
        if (remoteConfig == null) {
            remoteConfig = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : read("remote-config.json").entrySet()) {
                remoteConfig.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return remoteConfig;
    }

    /** The documents of a Firestore collection, document id to fields, in file order. */
    @SuppressWarnings("unchecked")
    public static synchronized Map<String, Map<String, Object>> firestoreCollection(String name) {
        Map<String, Map<String, Object>> documents = firestore.get(name);
        if (documents == null) {
            // Firestore lists a collection by document id unless a query orders it otherwise; here
            // the documents keep the data file's order.
            documents = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : read("firestore/" + name + ".json").entrySet()) {
                documents.put(entry.getKey(), (Map<String, Object>) wholeNumbersAsLong(entry.getValue()));
            }
            firestore.put(name, documents);
        }
        return documents;
    }

    /** A copy of the Realtime Database value at a slash-separated path: a map, a leaf or null. */
    @SuppressWarnings("unchecked")
    public static synchronized Object readDatabase(String path) {
        Object node = databaseRoot();
        for (String key : keys(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(key);
        }
        return wholeNumbersAsLong(node);
    }

    /** Writes a Realtime Database value (null removes it) and tells the watchers of that path. */
    @SuppressWarnings("unchecked")
    public static void writeDatabase(String path, Object value) {
        List<Runnable> notify = new ArrayList<>();
        synchronized (FirebaseProject.class) {
            Map<String, Object> node = databaseRoot();
            List<String> keys = keys(path);
            for (int i = 0; i < keys.size() - 1; i++) {
                Object child = node.get(keys.get(i));
                if (!(child instanceof Map)) {
                    child = new LinkedHashMap<String, Object>();
                    node.put(keys.get(i), child);
                }
                node = (Map<String, Object>) child;
            }
            // A null removes only the leaf, and an empty map is stored as given. Emptied parents
            // therefore stay and read back as {}, while the Realtime Database keeps no empty
            // nodes, so there they read as null.
            if (value == null) {
                node.remove(keys.get(keys.size() - 1));
            } else {
                node.put(keys.get(keys.size() - 1), wholeNumbersAsLong(value));
            }
            for (Watch watch : watches) {
                if (related(watch.path, path)) {
                    notify.add(watch.onChange);
                }
            }
        }
        for (Runnable onChange : notify) {
            onChange.run();
        }
    }

    /** Runs onChange whenever a value at, above or below path is written, until unwatched. */
    public static synchronized void watchDatabase(String path, Object owner, Runnable onChange) {
        watches.add(new Watch(path, owner, onChange));
    }

    public static synchronized void unwatchDatabase(String path, Object owner) {
        for (int i = watches.size() - 1; i >= 0; i--) {
            Watch watch = watches.get(i);
            if (watch.path.equals(path) && watch.owner == owner) {
                watches.remove(i);
            }
        }
    }

    /** Back to the data files; drops every watcher. */
    public static synchronized void reset() {
        remoteConfig = null;
        firestore.clear();
        database = null;
        watches.clear();
    }

    private static Map<String, Object> databaseRoot() {
        if (database == null) {
            database = read("database.json");
        }
        return database;
    }

    private static List<String> keys(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }

    private static boolean related(String watched, String written) {
        String a = "/" + String.join("/", keys(watched)) + "/";
        String b = "/" + String.join("/", keys(written)) + "/";
        return a.startsWith(b) || b.startsWith(a);
    }

    /** Firebase hands whole numbers to the app as Long. */
    @SuppressWarnings("unchecked")
    private static Object wholeNumbersAsLong(Object value) {
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                copy.put(entry.getKey(), wholeNumbersAsLong(entry.getValue()));
            }
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                copy.add(wholeNumbersAsLong(item));
            }
            return copy;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> read(String file) {
        try (InputStream in = FirebaseProject.class.getResourceAsStream("/stubs/firebase/" + file)) {
            if (in == null) {
                return new LinkedHashMap<>();
            }
            return (Map<String, Object>) wholeNumbersAsLong(JSON.readValue(in, new TypeReference<LinkedHashMap<String, Object>>() { }));
        } catch (IOException e) {
            throw new IllegalStateException("stubs/firebase/" + file + " is not a JSON object", e);
        }
    }

    private static final class Watch {
        final String path;
        final Object owner;
        final Runnable onChange;

        Watch(String path, Object owner, Runnable onChange) {
            this.path = path;
            this.owner = owner;
            this.onChange = onChange;
        }
    }
}
