/*
 * Thin wrappers around a Jackson ObjectMapper, with a new mapper created on every call. Parse
 * failures of type IOException print the stack trace and return null, and serialization failures
 * return an empty string, so callers see no exceptions from these cases.
 */
package cz.zenrorio.sportnectcities.core.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.WebJsEventEntity;

import java.io.IOException;

public final class JsonMapper {

    @Nullable
    public static <T> T fromJson(final String json, final Class<T> type) {
        final ObjectMapper mapper = new ObjectMapper();
        T value = null;
        try {
            value = mapper.readValue(json, type);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Takes a TypeReference so the generic payload type of Data survives type erasure, for example
     * new TypeReference<Data<Foo>>(){}, which a plain Class argument cannot express.
     */
    @Nullable
    public static <T> Data<T> fromJsonData(final String json, TypeReference<Data<T>> type) {
        final ObjectMapper mapper = new ObjectMapper();
        Data<T> value = null;
        try {
            value = mapper.readValue(json, type);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return value;
    }

    @Nullable
    public static <T> WebJsEventEntity<T> fromJsonEntity(final String json, TypeReference<WebJsEventEntity<T>> type) {
        final ObjectMapper mapper = new ObjectMapper();
        WebJsEventEntity<T> value = null;
        try {
            value = mapper.readValue(json, type);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return value;
    }

    @NonNull
    public static String toJson(final Object value) {
        final ObjectMapper mapper = new ObjectMapper();

        String json = "";
        try {
            json = mapper.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        return json;
    }
}
