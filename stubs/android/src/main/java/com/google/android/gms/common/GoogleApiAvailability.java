/*
 * Stand-in for Play services' GoogleApiAvailability (play-services-base is served, but its check
 * verifies the Google signing certificate of the installed com.google.android.gms, which no
 * package on this host carries). Only the members the app calls, answered from the installed
 * packages: the Play services package, whether it is enabled and its version against the one
 * this library needs; the error dialog offers the store page of Play services. It replaces the
 * library's class of the same name in target/classes.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.gms.base.R;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {

    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        return isGooglePlayServicesAvailable(context, GOOGLE_PLAY_SERVICES_VERSION_CODE);
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // SERVICE_INVALID, which the library gives for a package without the Google signature,
            // never comes from this stub.
            return ConnectionResult.SERVICE_MISSING;
        }
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return ConnectionResult.SERVICE_DISABLED;
        }
        if (info.versionCode < minApkVersion) {
            return ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
        }
        return ConnectionResult.SUCCESS;
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return getErrorDialog(activity, errorCode, requestCode, null);
    }

    /** Null for SUCCESS and for errors the user can't resolve. */
    public Dialog getErrorDialog(final Activity activity, int errorCode, final int requestCode,
                                 DialogInterface.OnCancelListener cancelListener) {
        int title;
        int text;
        int button;
        switch (errorCode) {
            case ConnectionResult.SERVICE_MISSING:
                title = R.string.common_google_play_services_install_title;
                text = R.string.common_google_play_services_install_text;
                button = R.string.common_google_play_services_install_button;
                break;
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                title = R.string.common_google_play_services_update_title;
                text = R.string.common_google_play_services_update_text;
                button = R.string.common_google_play_services_update_button;
                break;
            case ConnectionResult.SERVICE_DISABLED:
                title = R.string.common_google_play_services_enable_title;
                text = R.string.common_google_play_services_enable_text;
                button = R.string.common_google_play_services_enable_button;
                break;
            default:
                return null;
        }
        final Intent resolution = errorCode == ConnectionResult.SERVICE_DISABLED
                ? new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", GOOGLE_PLAY_SERVICES_PACKAGE, null))
                : new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GOOGLE_PLAY_SERVICES_PACKAGE))
                        .setPackage(GOOGLE_PLAY_STORE_PACKAGE);
        return new AlertDialog.Builder(activity)
                .setTitle(activity.getString(title))
                .setMessage(activity.getString(text, activity.getApplicationInfo().loadLabel(activity.getPackageManager())))
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivityForResult(resolution, requestCode);
                    }
                })
                .setOnCancelListener(cancelListener)
                .create();
    }

    /**
     * Called by the library's GoogleApiManager when a connection to Play services fails, to offer
     * the user a resolution by notification; true means one was shown and the failed calls wait
     * for it. This stand-in offers resolutions only through getErrorDialog (the splash), so it
     * shows none and answers false: the calls then fail with the connection's result.
     */
    public final boolean zah(Context context, ConnectionResult result, int requestCode) {
        return false;
    }
}
