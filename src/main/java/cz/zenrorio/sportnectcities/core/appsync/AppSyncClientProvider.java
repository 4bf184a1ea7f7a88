/*
 * Lazily builds one AppSync GraphQL client and hands that same instance to every later caller. The
 * first getClient call reads the endpoint, a static access key pair and the region from the
 * Context's string resources, wires them into the builder and caches the result in a static field.
 * Later calls return the cached client and ignore the Context they pass.
 */
package cz.zenrorio.sportnectcities.core.appsync;

import android.content.Context;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.regions.Regions;

import cz.sportnect.R;

public class AppSyncClientProvider {
    /**
     * Written once, under the class lock, by the first call that completes; never reset.
     */
    private static volatile AWSAppSyncClient client;

    public static synchronized AWSAppSyncClient getClient(Context context) {
        if (client == null) {
            // The endpoint is the system property "aws.graphql.url" where it is set, as the REST API's.
            final String aws_graphql_url = System.getProperty("aws.graphql.url", context.getString(R.string.aws_graphql_url));
            final String aws_access_key_id = context.getString(R.string.aws_access_key_id);
            final String aws_secret_access_key = context.getString(R.string.aws_secret_access_key);
            // Regions.fromName throws IllegalArgumentException for an unknown region name, which
            // leaves client null so that the next call tries again.
            final Regions aws_region = Regions.fromName(context.getString(R.string.aws_region));
            AWSAppSyncClient.Builder builder = AWSAppSyncClient.builder();
            builder.context(context);
            // Each getCredentials call returns a new object, but it always carries the two values
            // captured above.
            builder.credentialsProvider(new AWSCredentialsProvider() {
                @Override
                public AWSCredentials getCredentials() {
                    return new AWSCredentials() {
                        @Override
                        public String getAWSAccessKeyId() {
                            return aws_access_key_id;
                        }

                        @Override
                        public String getAWSSecretKey() {
                            return aws_secret_access_key;
                        }
                    };
                }

                @Override
                public void refresh() {
                    // Static credentials, nothing to refresh.
                }
            });
            builder.region(aws_region);
            builder.serverUrl(aws_graphql_url);

            client = builder.build();
        }
        return client;
    }
}
