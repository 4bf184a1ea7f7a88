/*
 * Callback for a location request: a Location arrives on success, an Exception on failure.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.location.Location;

public interface LocationListener {
    public void onLocation(Location location);
    public void onError(Exception e);
}
