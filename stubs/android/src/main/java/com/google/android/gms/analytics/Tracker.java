/*
 * Stand-in for Google Analytics v4's Tracker (see GoogleAnalytics): a hit is stamped with the
 * tracker's property id and written to the log, where the real library would queue it for the
 * collection servers.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new LinkedHashMap<>(params);
        hit.put("&tid", trackingId);
        Log.i("GAv4", "Hit: " + hit);
    }
}
