package cz.zenrorio.sportnectcities.integrations.analytics;

import com.google.android.gms.analytics.HitBuilders;

import cz.zenrorio.sportnectcities.SportApplication;

/**
 * Sends the user's actions to Google Analytics through the application's tracker.
 */
public class AnalyticsTracker {

    private final SportApplication application;

    public AnalyticsTracker(SportApplication application) {
        this.application = application;
    }

    /**
     * One event per search, with the text searched for as its label.
     */
    public void onSearch(String query) {
        // The tracker is fetched from the application on every event. Category and action are
        // fixed, so the query text is the only value that varies.
        application.getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("Action")
                .setAction("Search")
                .setLabel(query)
                .build());
    }
}
