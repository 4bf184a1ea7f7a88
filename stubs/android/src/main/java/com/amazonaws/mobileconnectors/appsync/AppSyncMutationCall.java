/*
 * Stand-in for the AWS AppSync client's mutation call (com.amazonaws:aws-android-sdk-appsync is
 * not served by any registry this build reaches); AWSAppSyncClient.mutate returns one.
 */
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.GraphQLCall;

public interface AppSyncMutationCall<T> extends GraphQLCall<T> {
}
