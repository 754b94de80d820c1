// Stand-in for play-services-location's Geofence (a circular region watched by GeofencingClient).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.SystemClock;

public interface Geofence {
    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_EXIT = 2;
    long NEVER_EXPIRE = -1;

    String getRequestId();

    final class Builder {
        private String requestId;
        private double latitude;
        private double longitude;
        private float radius;
        private long duration = NEVER_EXPIRE;
        private int transitionTypes;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setExpirationDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        /**
         * This stub checks nothing, whereas the Play services builder throws IllegalStateException
         * when the request ID, circular region or transition types were not set.
         */
        public Geofence build() {
            long expiresAt = duration < 0 ? NEVER_EXPIRE : SystemClock.elapsedRealtime() + duration;
            return new Fence(requestId, latitude, longitude, radius, expiresAt, transitionTypes);
        }
    }
}

/** A geofence and, once added to a GeofencingClient, its watch state. */
final class Fence implements Geofence {
    final String requestId;
    final double latitude;
    final double longitude;
    final float radius;
    final long expiresAt;
    final int transitionTypes;
    PendingIntent intent;
    int initialTrigger;
    Boolean inside;

    Fence(String requestId, double latitude, double longitude, float radius, long expiresAt, int transitionTypes) {
        this.requestId = requestId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expiresAt = expiresAt;
        this.transitionTypes = transitionTypes;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }
}
