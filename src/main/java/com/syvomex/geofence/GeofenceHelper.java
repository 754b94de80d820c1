/*
 * Extends ContextWrapper so that it can serve as the Context when building the broadcast Intent
 * and PendingIntent. getGeofence builds a circular fence and getGeofencingRequest wraps it in a
 * request. getPendingIntent supplies the PendingIntent, aimed at GeofenceBroadcastReceiver, that
 * goes with such a request.
 */
package com.syvomex.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.maps.model.LatLng;

/**
 * Builds geofences and the PendingIntent that delivers their transitions to
 * GeofenceBroadcastReceiver.
 */
public class GeofenceHelper extends ContextWrapper {
    /**
     * Created on the first getPendingIntent call and reused afterwards, so each call on this
     * helper returns the same instance.
     */
    private PendingIntent pendingIntent;

    public GeofenceHelper(Context base) {
        super(base);
    }

    public GeofencingRequest getGeofencingRequest(Geofence geofence) {
        // INITIAL_TRIGGER_ENTER makes the fence report an enter transition at once if the device
        // is already inside it when the fence is added.
        return new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofence(geofence)
                .build();
    }

    public Geofence getGeofence(String id, LatLng latLng, float radius, int transitionTypes) {
        // The fence is a circle of radius metres around latLng. It never expires and reports only
        // the transitions in the transitionTypes bit mask. id comes back as the request id on each
        // triggering geofence.
        return new Geofence.Builder()
                .setRequestId(id)
                .setCircularRegion(latLng.latitude, latLng.longitude, radius)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(transitionTypes)
                .build();
    }

    public PendingIntent getPendingIntent() {
        if (pendingIntent == null) {
            Intent intent = new Intent(this, GeofenceBroadcastReceiver.class);
            // Mutable, because the location service fills in the transition details.
            pendingIntent = PendingIntent.getBroadcast(this, 2607, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }
        return pendingIntent;
    }
}
