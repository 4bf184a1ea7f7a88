package cz.zenrorio.sportnectcities.core;

public interface Refreshable {
    /**
     * Called to reload content when a refresh is requested.
     */
    void onRefresh2();
}
