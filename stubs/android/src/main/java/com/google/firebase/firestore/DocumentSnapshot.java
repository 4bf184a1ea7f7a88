/*
 * Stand-in for Cloud Firestore's DocumentSnapshot (see FirebaseFirestore): one document's id and
 * fields, read by name; whole numbers are Long as in Firestore, and a field of another type than
 * asked for throws as the real getters do.
 */
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    private final Map<String, Object> fields;

    DocumentSnapshot(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = new LinkedHashMap<>(fields);
    }

    public String getId() {
        return id;
    }

    public Object get(String field) {
        return fields.get(field);
    }

    public Long getLong(String field) {
        Number value = typed(field, Number.class);
        return value == null ? null : value.longValue();
    }

    public String getString(String field) {
        return typed(field, String.class);
    }

    public Boolean getBoolean(String field) {
        return typed(field, Boolean.class);
    }

    private <T> T typed(String field, Class<T> type) {
        Object value = fields.get(field);
        if (value != null && !type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(value);
    }
}
