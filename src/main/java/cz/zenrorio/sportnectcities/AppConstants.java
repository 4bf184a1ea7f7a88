package cz.zenrorio.sportnectcities;

/**
 * App-wide constants.
 */
public final class AppConstants {
    /** Id of the city whose sublocalities the filters offer. */
    public static final Integer DEFAULT_CITY = 1;

    private AppConstants() {
    }
}
