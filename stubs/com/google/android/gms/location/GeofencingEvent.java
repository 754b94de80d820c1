// Stand-in for play-services-location's GeofencingEvent: reads the Intent GeofencingClient sends.
package com.google.android.gms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class GeofencingEvent {

    private final int transition;
    private final List<Geofence> triggering = new ArrayList<>();

    private GeofencingEvent(Intent intent) {
        transition = intent.getIntExtra(GeofencingClient.EXTRA_TRANSITION, -1);
        ArrayList<String> ids = intent.getStringArrayListExtra(GeofencingClient.EXTRA_IDS);
        if (ids != null) {
            for (String id : ids) {
                triggering.add(new Fence(id, 0, 0, 0, Geofence.NEVER_EXPIRE, transition));
            }
        }
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        return intent == null ? null : new GeofencingEvent(intent);
    }

    /** True when the intent carries no geofence transition. */
    public boolean hasError() {
        // The real class reports an error from an error code the location service puts in the
        // intent, not from a missing transition.
        return transition == -1;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggering;
    }
}
