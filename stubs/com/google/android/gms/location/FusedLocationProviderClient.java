// Stand-in for play-services-location's FusedLocationProviderClient, answered from Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        // This stub returns an already completed Task, built from LocationManager's last known
        // fixes, whereas Play services completes the Task later.
        return Tasks.forResult(lastKnown(manager));
    }

    /** The freshest last known fix of the enabled providers, or null. */
    static Location lastKnown(LocationManager manager) {
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
