/*
 * Fires one asynchronous Retrofit call carrying a bearer token, the syvomex id and the status
 * string. It only logs the outcome: the HTTP code on any response, and the message on failure.
 */
package com.syvomex.geofence;

import android.util.Log;

import com.syvomex.data.pojo.GeoData;
import com.syvomex.utils.prefrence.PrefConstant;
import com.syvomex.utils.prefrence.Prefrences;
import com.syvomex.webservice.ApiClient;
import com.syvomex.webservice.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a syvomex check-in status (pending, enter, exit) with the stored token.
 */
public class PostGeoStatus {
    private static final String TAG = "PostGeoStatus";

    public static void postGeoStatus(String syvomexId, String status) {
        // The token is read statically from Prefrences; GeofenceBroadcastReceiver constructs a
        // Prefrences before calling here.
        String token = "Bearer " + Prefrences.getString(PrefConstant.Token);
        ApiClient.getClient().create(ApiInterface.class).postGeoStatus(token, syvomexId, status).enqueue(new Callback<GeoData>() {
            @Override
            public void onResponse(Call<GeoData> call, Response<GeoData> response) {
                // Non-2xx responses also land here and are only logged, with no retry.
                Log.d(TAG, "postGeoStatus " + status + ": " + response.code());
            }

            @Override
            public void onFailure(Call<GeoData> call, Throwable t) {
                Log.e(TAG, "postGeoStatus " + status + ": " + t.getMessage());
            }
        });
    }
}
