/*
 * Stand-in for the AWS AppSync client's failure type (com.apollographql.apollo.exception of
 * com.amazonaws:aws-android-sdk-appsync, not served by any registry this build reaches): a call
 * that got no GraphQL answer.
 */
package com.apollographql.apollo.exception;

public class ApolloException extends Exception {

    public ApolloException(String message) {
        super(message);
    }

    public ApolloException(String message, Throwable cause) {
        super(message, cause);
    }
}
