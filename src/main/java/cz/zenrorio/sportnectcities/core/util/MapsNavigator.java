/*
 * Opens external map apps for a location. One path starts Google Maps turn-by-turn navigation
 * through a "google.navigation:" URI restricted to the Maps package; the other opens a generic
 * "geo:" URI that any map app can handle. The entity helper uses the entity's first location.
 */
package cz.zenrorio.sportnectcities.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.newapi.domain.Location;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ILocation;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;

public final class MapsNavigator {

    /**
     * location itself must be non-null; null coordinates are checked by the method it calls.
     */
    public static void openNavigation(final ILocation location, final Context context) {
        openGoogleMapsNavigation(location.getLat(), location.getLng(), context);
    }

    /**
     * Does nothing when the entity has no location data.
     */
    public static void openEntityLocation(@Nullable final ISportnectEntity entity, final Context context) {
        if (entity != null &&
                entity.getLocations() != null &&
                entity.getLocations().getData() != null &&
                !entity.getLocations().getData().isEmpty()) {
            final Location location = entity.getLocations().getData().get(0);
            openNavigation(location, context);
        }
    }

    /**
     * Null coordinates or a null context return silently. The new-task flag lets a non-Activity
     * context start the activity. Because the package is fixed, a device without Google Maps gets
     * ActivityNotFoundException from startActivity.
     */
    public static void openGoogleMapsNavigation(@Nullable final Double lat, @Nullable final Double lng, @Nullable final Context context) {
        if (lat == null || lng == null || context == null) {
            return;
        }

        final Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lng);
        final Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mapIntent.setPackage("com.google.android.apps.maps");
        context.startActivity(mapIntent);
    }

    public static void openLocationInMap(final ILocation location, final Context context) {
        openGeoLocation(location.getLat(), location.getLng(), context);
    }

    /**
     * Unlike the navigation variant, this sets no package and adds no new-task flag, so the system
     * picks the handling app and the context must be able to start activities itself.
     */
    public static void openGeoLocation(@Nullable final Double lat, @Nullable final Double lng, @Nullable final Context context) {
        if (lat == null || lng == null || context == null) {
            return;
        }

        //"geo:50.123,7.123?q=50.123,7.123"
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng)));
    }
}
