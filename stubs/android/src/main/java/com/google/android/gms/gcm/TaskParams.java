/*
 * Stand-in for GCM Network Manager's TaskParams (see GcmNetworkManager): the tag of the task run.
 */
package com.google.android.gms.gcm;

public class TaskParams {

    private final String tag;

    public TaskParams(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
