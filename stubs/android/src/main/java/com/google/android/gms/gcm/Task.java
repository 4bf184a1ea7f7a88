/*
 * Stand-in for GCM Network Manager's Task (see GcmNetworkManager): what to run, when and on which
 * network.
 */
package com.google.android.gms.gcm;

public abstract class Task {

    public static final int NETWORK_STATE_CONNECTED = 0;
    public static final int NETWORK_STATE_ANY = 2;

    private final String tag;
    private final Class<? extends GcmTaskService> service;
    private final int requiredNetwork;
    private final long windowStartMillis;
    private boolean running;

    Task(String tag, Class<? extends GcmTaskService> service, int requiredNetwork, long windowStartMillis) {
        this.tag = tag;
        this.service = service;
        this.requiredNetwork = requiredNetwork;
        this.windowStartMillis = windowStartMillis;
    }

    public String getTag() {
        return tag;
    }

    Class<? extends GcmTaskService> getService() {
        return service;
    }

    int getRequiredNetwork() {
        return requiredNetwork;
    }

    long getWindowStartMillis() {
        return windowStartMillis;
    }

    boolean isRunning() {
        return running;
    }

    void setRunning(boolean running) {
        this.running = running;
    }
}
