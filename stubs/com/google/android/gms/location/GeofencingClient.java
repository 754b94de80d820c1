// Stand-in for play-services-location's GeofencingClient: watches Android's LocationManager
// and sends each fence's PendingIntent on enter/exit.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This stub has no removeGeofences, unlike the Play services client, so added fences stay until
 * they expire or their PendingIntent is cancelled.
 */
public class GeofencingClient {
    static final String EXTRA_TRANSITION = "com.google.android.gms.location.TRANSITION";
    static final String EXTRA_IDS = "com.google.android.gms.location.TRIGGERING_IDS";

    private final Context context;
    private final LocationManager manager;
    private final Map<String, Fence> fences = new LinkedHashMap<>();
    private final LocationListener listener = this::onLocation;
    private boolean listening;

    GeofencingClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Here tracking lives only in this client object and its main-looper listener, so fences end
     * with the process, whereas Play services keeps them registered outside the app.
     */
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        for (Geofence geofence : request.geofences) {
            Fence fence = (Fence) geofence;
            fence.intent = pendingIntent;
            fence.initialTrigger = request.initialTrigger;
            fence.inside = null;
            fences.put(fence.requestId, fence);
        }
        if (!listening) {
            listening = true;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.getAllProviders().contains(provider)) {
                    manager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
                }
            }
        }
        Location last = FusedLocationProviderClient.lastKnown(manager);
        if (last != null) {
            onLocation(last);
        }
        return Tasks.forResult(null);
    }

    private void onLocation(Location location) {
        Map<PendingIntent, ArrayList<String>> entered = new LinkedHashMap<>();
        Map<PendingIntent, ArrayList<String>> exited = new LinkedHashMap<>();
        float[] distance = new float[1];
        for (Iterator<Fence> it = fences.values().iterator(); it.hasNext(); ) {
            Fence fence = it.next();
            if (fence.expiresAt != Geofence.NEVER_EXPIRE && SystemClock.elapsedRealtime() > fence.expiresAt) {
                it.remove();
                continue;
            }
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), fence.latitude, fence.longitude, distance);
            boolean inside = distance[0] <= fence.radius;
            Boolean was = fence.inside;
            fence.inside = inside;
            boolean changed = was == null
                    ? inside && (fence.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0
                    : was != inside;
            int transition = inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
            if (changed && (fence.transitionTypes & transition) != 0) {
                (inside ? entered : exited).computeIfAbsent(fence.intent, k -> new ArrayList<>()).add(fence.requestId);
            }
        }
        send(entered, Geofence.GEOFENCE_TRANSITION_ENTER);
        send(exited, Geofence.GEOFENCE_TRANSITION_EXIT);
    }

    private void send(Map<PendingIntent, ArrayList<String>> groups, int transition) {
        for (Map.Entry<PendingIntent, ArrayList<String>> group : groups.entrySet()) {
            Intent data = new Intent()
                    .putExtra(EXTRA_TRANSITION, transition)
                    .putStringArrayListExtra(EXTRA_IDS, group.getValue());
            try {
                group.getKey().send(context, 0, data);
            } catch (PendingIntent.CanceledException e) {
                fences.values().removeIf(fence -> fence.intent == group.getKey());
            }
        }
    }
}
