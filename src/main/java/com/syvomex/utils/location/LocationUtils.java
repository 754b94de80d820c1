/*
 * Single static entry point that checks permission, scans the enabled providers, and calls the
 * listener at most once. That call comes either synchronously during the scan or later from the
 * main executor.
 */
package com.syvomex.utils.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

public class LocationUtils {

    /**
     * Delivers the last known fix of an enabled provider at once, or else one fresh fix, on the
     * main thread. Without location permission nothing is delivered.
     */
    public static void getCurrentLocation(Context context, LocationUpdateListener listener) {
        // Passes if either fine or coarse permission is granted; only when both are missing does
        // the call end here.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        // Providers are scanned in getProviders order and the first with a cached location wins.
        // For example, enabled [passive, gps, network] with nothing cached leaves provider as
        // network, the last non-passive one seen.
        for (String enabled : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(enabled);
            if (last != null) {
                listener.onLocationUpdate(last);
                return;
            }
            // Passive is skipped because it only relays locations that other providers obtain, so
            // a request on it alone would wait on them.
            if (!LocationManager.PASSIVE_PROVIDER.equals(enabled)) provider = enabled;
        }
        if (provider != null) {
            LocationManagerCompat.getCurrentLocation(manager, provider, null, ContextCompat.getMainExecutor(context), location -> {
                if (location != null) listener.onLocationUpdate(location);
            });
        }
    }
}
