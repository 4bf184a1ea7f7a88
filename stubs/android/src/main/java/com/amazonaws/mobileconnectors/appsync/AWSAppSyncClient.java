/*
 * Stand-in for the AWS AppSync client (com.amazonaws:aws-android-sdk-appsync is not served by any
 * registry this build reaches). Only the members the app calls: a builder that checks and keeps
 * the endpoint, region and credentials the client is made for.
 */
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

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
