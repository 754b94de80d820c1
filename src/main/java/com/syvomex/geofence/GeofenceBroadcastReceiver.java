package com.syvomex.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syvomex.utils.prefrence.Prefrences;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

/**
 * Reports each geofence transition to the server as "enter" or "exit" for every triggering fence.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event == null || event.hasError()) return;
        int transition = event.getGeofenceTransition();
        String status = transition == Geofence.GEOFENCE_TRANSITION_ENTER ? "enter"
                : transition == Geofence.GEOFENCE_TRANSITION_EXIT ? "exit" : null;
        if (status == null) return;
        // The app may have been started just for this broadcast, with no screen to open these.
        new Prefrences(context);
        for (Geofence geofence : event.getTriggeringGeofences()) {
            PostGeoStatus.postGeoStatus(geofence.getRequestId(), status);
        }
    }
}
