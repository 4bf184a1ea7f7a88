package cz.zenrorio.sportnectcities.testing;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host has no Play services app: this installs its package, at the version the Play services
 * library asks for, into Robolectric's package manager.
 */
public final class PlayServices {

    private PlayServices() {
    }

    public static void install(Context context) {
        PackageInfo info = new PackageInfo();
        info.packageName = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE;
        // A versionCode below the one the library requires would make the availability check
        // report that an update is needed.
        info.versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // A disabled package would be reported as disabled rather than available.
        info.applicationInfo.enabled = true;
        shadowOf(context.getPackageManager()).installPackage(info);
    }
}
