/*
 * Stand-in for Google Analytics v4 (play-services-analytics-impl, which holds Tracker and
 * HitBuilders, is not served by any registry this build reaches, and the collection servers
 * can't be reached). Only the members the app calls: trackers for a property id.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
