package cz.zenrorio.sportnectcities;

/**
 * App-wide constants.
 */
public final class AppConstants {
    /** Id of the city whose sublocalities the filters offer. */
    public static final Integer DEFAULT_CITY = 1;

    /** Version code of this build, as the API's app-version header gives it. */
    public static final int APP_VERSION_CODE = 238;

    private AppConstants() {
    }
}
