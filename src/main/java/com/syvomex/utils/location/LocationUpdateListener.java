/*
 * Receives one location from LocationUtils.getCurrentLocation.
 */
package com.syvomex.utils.location;

import android.location.Location;

public interface LocationUpdateListener {
    void onLocationUpdate(Location location);
}
