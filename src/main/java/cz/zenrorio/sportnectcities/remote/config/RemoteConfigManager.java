package cz.zenrorio.sportnectcities.remote.config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import cz.zenrorio.sportnectcities.AppConstants;

/**
 * The app's Remote Config: the lowest version code still supported and the texts and link of the
 * update dialog shown to older versions.
 */
public class RemoteConfigManager {

    private static final String MIN_VERSION_CODE = "min_version_code";

    private final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * Fetches and activates the published values; the listener runs on the main thread when that
     * is done, whether it succeeded or not.
     */
    public void fetch(OnCompleteListener listener) {
        // Fetched values become active at once, so reads after the listener has run see them.
        remoteConfig.fetchAndActivate().addOnCompleteListener(listener);
    }

    /**
     * Reads the active values: an app older than the published minimum is not supported.
     */
    public boolean isAppVersionSupported() {
        // getLong gives 0 when the key has no value, so with nothing fetched or defaulted every
        // version passes. With version code 120 and a minimum of 125, the app is unsupported.
        return AppConstants.APP_VERSION_CODE >= remoteConfig.getLong(MIN_VERSION_CODE);
    }

    public String getString(String key) {
        return remoteConfig.getString(key);
    }
}
