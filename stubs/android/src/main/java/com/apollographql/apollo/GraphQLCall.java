/*
 * Stand-in for the AWS AppSync client's call type (com.apollographql.apollo.GraphQLCall of
 * com.amazonaws:aws-android-sdk-appsync, not served by any registry this build reaches). Only the
 * members the app calls: enqueue with a callback.
 */
package com.apollographql.apollo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

public interface GraphQLCall<T> {

    /** Sends the operation in the background; the callback, if any, gets the answer there. */
    void enqueue(@Nullable Callback<T> callback);

    abstract class Callback<T> {
        public abstract void onResponse(@NonNull Response<T> response);

        public abstract void onFailure(@NonNull ApolloException e);
    }
}
