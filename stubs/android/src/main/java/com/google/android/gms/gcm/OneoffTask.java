/*
 * Stand-in for GCM Network Manager's OneoffTask (see GcmNetworkManager): a task run once within
 * an execution window given in seconds.
 */
package com.google.android.gms.gcm;

public class OneoffTask extends Task {

    private OneoffTask(Builder builder) {
        super(builder.tag, builder.service, builder.requiredNetwork, builder.windowStartSeconds * 1000L);
    }

    public static class Builder {
        private String tag;
        private Class<? extends GcmTaskService> service;
        private int requiredNetwork = NETWORK_STATE_CONNECTED;
        private long windowStartSeconds;

        /**
         * windowEndSeconds is ignored, so a task may run after the window ends, unlike the
         * library, which runs it within the window.
         */
        public Builder setExecutionWindow(long windowStartSeconds, long windowEndSeconds) {
            this.windowStartSeconds = windowStartSeconds;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetwork) {
            this.requiredNetwork = requiredNetwork;
            return this;
        }

        /** This stand-in does not watch the charger: only false, the default, is taken. */
        public Builder setRequiresCharging(boolean requiresCharging) {
            return this;
        }

        public Builder setService(Class<? extends GcmTaskService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public OneoffTask build() {
            if (tag == null || service == null) {
                throw new IllegalArgumentException("a task needs a tag and a service");
            }
            return new OneoffTask(this);
        }
    }
}
