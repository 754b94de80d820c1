// Stand-in for play-services-location's LocationSettingsStatusCodes.
package com.google.android.gms.location;

public class LocationSettingsStatusCodes {
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;
}
