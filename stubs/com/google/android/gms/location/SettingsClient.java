// Stand-in for play-services-location's SettingsClient: checks Android's location providers.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class SettingsClient {

    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    /**
     * This stub ignores the request's location requests and alwaysShow and passes when any
     * non-passive provider is on, whereas Play services judges settings against each request's
     * priority.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> enabled = new ArrayList<>(manager.getProviders(true));
        enabled.remove(LocationManager.PASSIVE_PROVIDER);
        if (!enabled.isEmpty()) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        List<String> all = new ArrayList<>(manager.getAllProviders());
        all.remove(LocationManager.PASSIVE_PROVIDER);
        if (all.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        }
        // Resolution: the system's location settings screen.
        PendingIntent settings = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(
                new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location is turned off", settings)));
    }
}
