// Stand-in for play-services-location's LocationRequest.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    int priority;

    /**
     * This stub stores any priority unchecked, unlike Play services.
     */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
