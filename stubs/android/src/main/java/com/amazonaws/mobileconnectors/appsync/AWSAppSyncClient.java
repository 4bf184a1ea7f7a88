/*
 * Stand-in for the AWS AppSync client (com.amazonaws:aws-android-sdk-appsync is not served by any
 * registry this build reaches). Only the members the app calls: a builder that checks and keeps
 * the endpoint, region and credentials the client is made for, and mutate, which sends a GraphQL
 * mutation as an HTTP POST of {query, operationName, variables} to the server URL and maps the
 * answer's data and errors through the operation (requests are not SigV4-signed).
 */
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.exception.ApolloException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AWSAppSyncClient {

    private final Context context;
    private final AWSCredentialsProvider credentialsProvider;
    private final Regions region;
    private final String serverUrl;

    private AWSAppSyncClient(Builder builder) {
        this.context = builder.context;
        this.credentialsProvider = builder.credentialsProvider;
        this.region = builder.region;
        this.serverUrl = builder.serverUrl;
    }

    public static Builder builder() {
        return new Builder();
    }

    private static final ExecutorService DISPATCHER = Executors.newCachedThreadPool();

    public <D extends Mutation.Data, T, V extends Mutation.Variables> AppSyncMutationCall<T> mutate(@NonNull Mutation<D, T, V> mutation) {
        return new HttpCall<>(serverUrl, mutation);
    }

    /** One operation sent once per enqueue, on a background thread; the callback runs there. */
    private static final class HttpCall<D extends Operation.Data, T, V extends Operation.Variables> implements AppSyncMutationCall<T> {
        private final String serverUrl;
        private final Operation<D, T, V> operation;

        HttpCall(String serverUrl, Operation<D, T, V> operation) {
            this.serverUrl = serverUrl;
            this.operation = operation;
        }

        @Override
        public void enqueue(@Nullable final Callback<T> callback) {
            DISPATCHER.execute(new Runnable() {
                @Override
                public void run() {
                    Response<T> response;
                    try {
                        response = send();
                    } catch (ApolloException e) {
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                        return;
                    }
                    if (callback != null) {
                        callback.onResponse(response);
                    }
                }
            });
        }

        private Response<T> send() throws ApolloException {
            try {
                JsonInputWriter variables = new JsonInputWriter();
                operation.variables().marshaller().marshal(variables);
                JSONObject body = new JSONObject();
                body.put("query", operation.queryDocument());
                body.put("operationName", operation.name().name());
                body.put("variables", variables.json);

                HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
                try {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    connection.setRequestProperty("Accept", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    int status = connection.getResponseCode();
                    // A non-2xx answer throws a plain ApolloException here. Apollo throws its
                    // subclass ApolloHttpException, so catches for that subclass never match with
                    // this stub.
                    if (status < 200 || status >= 300) {
                        throw new ApolloException("HTTP " + status + " " + connection.getResponseMessage());
                    }
                    JSONObject answer;
                    try (InputStream in = connection.getInputStream()) {
                        answer = new JSONObject(readAll(in));
                    }
                    return toResponse(answer);
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | JSONException e) {
                throw new ApolloException("Failed to execute the GraphQL operation", e);
            }
        }

        private Response<T> toResponse(JSONObject answer) throws JSONException {
            List<Error> errors = new ArrayList<>();
            JSONArray errorList = answer.optJSONArray("errors");
            if (errorList != null) {
                for (int i = 0; i < errorList.length(); i++) {
                    // Only each error's message is kept. Locations and custom attributes come
                    // through empty, where Apollo fills them from the answer.
                    errors.add(new Error(errorList.getJSONObject(i).optString("message", null),
                            Collections.<Error.Location>emptyList(), Collections.<String, Object>emptyMap()));
                }
            }
            T data = null;
            JSONObject dataObject = answer.optJSONObject("data");
            if (dataObject != null) {
                data = operation.wrapData(operation.responseFieldMapper().map(new JsonResponseReader(dataObject)));
            }
            return Response.<T>builder(operation).data(data).errors(errors).build();
        }

        private static String readAll(InputStream in) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }

    /** Writes an operation's variables as a JSON object. */
    private static final class JsonInputWriter implements InputFieldWriter {
        final JSONObject json = new JSONObject();

        private void put(String name, Object value) throws IOException {
            try {
                json.put(name, value == null ? JSONObject.NULL : value);
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }

        @Override
        public void writeString(String name, String value) throws IOException {
            put(name, value);
        }

        @Override
        public void writeInt(String name, Integer value) throws IOException {
            put(name, value);
        }

        @Override
        public void writeLong(String name, Long value) throws IOException {
            put(name, value);
        }

        @Override
        public void writeDouble(String name, Double value) throws IOException {
            put(name, value);
        }

        @Override
        public void writeBoolean(String name, Boolean value) throws IOException {
            put(name, value);
        }

        @Override
        public void writeCustom(String name, ScalarType scalarType, Object value) throws IOException {
            // Custom scalars are sent as toString(). No scalar type adapter is used, unlike
            // Apollo's writer.
            put(name, value == null ? null : value.toString());
        }

        @Override
        public void writeObject(String name, InputFieldMarshaller marshaller) throws IOException {
            put(name, marshaller == null ? null : objectOf(marshaller));
        }

        @Override
        public void writeList(String name, ListWriter listWriter) throws IOException {
            if (listWriter == null) {
                put(name, null);
                return;
            }
            JsonListItemWriter items = new JsonListItemWriter();
            listWriter.write(items);
            put(name, items.json);
        }

        static JSONObject objectOf(InputFieldMarshaller marshaller) throws IOException {
            JsonInputWriter writer = new JsonInputWriter();
            marshaller.marshal(writer);
            return writer.json;
        }
    }

    /** Writes the items of a list variable into a JSON array. */
    private static final class JsonListItemWriter implements InputFieldWriter.ListItemWriter {
        final JSONArray json = new JSONArray();

        private void add(Object value) {
            json.put(value == null ? JSONObject.NULL : value);
        }

        @Override
        public void writeString(String value) {
            add(value);
        }

        @Override
        public void writeInt(Integer value) {
            add(value);
        }

        @Override
        public void writeLong(Long value) {
            add(value);
        }

        @Override
        public void writeDouble(Double value) {
            add(value);
        }

        @Override
        public void writeBoolean(Boolean value) {
            add(value);
        }

        @Override
        public void writeCustom(ScalarType scalarType, Object value) {
            add(value == null ? null : value.toString());
        }

        @Override
        public void writeObject(InputFieldMarshaller marshaller) throws IOException {
            add(marshaller == null ? null : JsonInputWriter.objectOf(marshaller));
        }
    }

    /** Reads the fields of an answer's JSON object by their response names. */
    private static final class JsonResponseReader implements ResponseReader {
        private final JSONObject json;

        JsonResponseReader(JSONObject json) {
            this.json = json;
        }

        private boolean absent(ResponseField field) {
            return json.isNull(field.responseName());
        }

        @Override
        public String readString(ResponseField field) {
            return absent(field) ? null : json.optString(field.responseName());
        }

        @Override
        public Integer readInt(ResponseField field) {
            return absent(field) ? null : json.optInt(field.responseName());
        }

        @Override
        public Long readLong(ResponseField field) {
            return absent(field) ? null : json.optLong(field.responseName());
        }

        @Override
        public Double readDouble(ResponseField field) {
            return absent(field) ? null : json.optDouble(field.responseName());
        }

        @Override
        public Boolean readBoolean(ResponseField field) {
            return absent(field) ? null : json.optBoolean(field.responseName());
        }

        @Override
        public <R> R readObject(ResponseField field, ObjectReader<R> objectReader) {
            JSONObject object = json.optJSONObject(field.responseName());
            return object == null ? null : objectReader.read(new JsonResponseReader(object));
        }

        @Override
        public <R> List<R> readList(ResponseField field, ListReader<R> listReader) {
            throw new UnsupportedOperationException("No operation of the app reads a list");
        }

        @Override
        public <R> R readCustomType(ResponseField.CustomTypeField field) {
            throw new UnsupportedOperationException("No operation of the app reads a custom scalar");
        }

        @Override
        public <R> R readConditional(ResponseField field, ConditionalTypeReader<R> conditionalTypeReader) {
            throw new UnsupportedOperationException("No operation of the app reads a fragment");
        }
    }

    public static class Builder {
        private Context context;
        private AWSCredentialsProvider credentialsProvider;
        private Regions region;
        private String serverUrl;

        public Builder context(Context context) {
            this.context = context.getApplicationContext();
            return this;
        }

        public Builder credentialsProvider(AWSCredentialsProvider credentialsProvider) {
            this.credentialsProvider = credentialsProvider;
            return this;
        }

        public Builder region(Regions region) {
            this.region = region;
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public AWSAppSyncClient build() {
            if (context == null || credentialsProvider == null || region == null || serverUrl == null) {
                throw new IllegalArgumentException("context, credentials, region and server URL are all required");
            }
            return new AWSAppSyncClient(this);
        }
    }
}
