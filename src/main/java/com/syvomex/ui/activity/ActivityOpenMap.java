/*
 * Shows every entry of the static list that has a longitude as a marker on a Google map. The
 * author's avatar is the icon when an avatar URL is set; otherwise a default marker is used.
 * onCreate inflates the layout and asks the map fragment for the map, and onMapReady does all the
 * drawing once it arrives. Avatar markers are added later from Glide callbacks into mMap. If both
 * location permissions are granted, onMapReady also draws the last circle built by
 * ActivityPostDetail and turns on the my-location layer and zoom controls.
 */
package com.syvomex.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvomex.R;
import com.syvomex.data.pojo.login.Syvomex;
import com.syvomex.databinding.ActivityOpenMapBinding;
import com.syvomex.geofence.GeofenceHelper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public class ActivityOpenMap extends FragmentActivity implements OnMapReadyCallback {

    private static final String TAG = "MainViewModel";
    /**
     * The Glide callbacks add markers to it. It stays null until onMapReady assigns it, so avatar
     * loads must start after that.
     */
    public GoogleMap mMap;
    /**
     * Shared static input that onMapReady reads once. Callers must fill it before the map becomes
     * ready, and nothing here clears it.
     */
    public static ArrayList<Syvomex> list = new ArrayList<>();
    /**
     * Holds the entry being read in the loop. Avatar loads receive lat and lng as arguments, so
     * later iterations reassigning this field don't move markers already requested.
     */
    Syvomex data = null;
    private ActivityOpenMapBinding binding;
    private GeofenceHelper geofenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpenMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives asynchronously in onMapReady on this activity, so mMap is null until
        // then.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Applied only when the activity is really leaving, not when another screen just covers
        // it. It matches the animation used in onBackPressed.
        if (isFinishing())
            overridePendingTransition(R.anim.pull_up_from_top, R.anim.push_out_to_top);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_up_from_top, R.anim.push_out_to_top);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;

        // Only entries with a non-null longitude get a marker.
        for (int i = 0; i < list.size(); i++) {
            data = null;
            data = list.get(i);
            if (data.getLng() != null) {
                LatLng latLng = new LatLng(data.getLat(), data.getLng());

                if (data.getAuthor().getAvatarUrl() != null) {
                    // The avatar marker is added when Glide delivers the bitmap, so these markers
                    // can appear after, and in a different order than, the plain ones.
                    getMarkerFromURL(data.getAuthor().getAvatarUrl(),data.getLat(), data.getLng());
                } else {
                    mMap.addMarker(new MarkerOptions().position(latLng));
                }
            }
        }

        // Both fine and coarse permission are required. Without them no circle, my-location dot or
        // zoom controls appear, but the markers above are still drawn.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (ActivityPostDetail.circleOptions != null) {
                // This is the static CircleOptions from ActivityPostDetail.addCircle, so it shows
                // the circle of the last post whose geofence was set up there.
                mMap.addCircle(ActivityPostDetail.circleOptions);
            }
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setZoomControlsEnabled(true);
        }
    }



    private void getMarkerFromURL(String imageUrl, Double lat, Double lng) {
        // The avatar is decoded at a 40 by 60 pixel target size. An anchor of (0.5, 1.05) centres
        // the icon horizontally and lifts it 0.05 of its height, about 3 of 60 pixels, above the
        // point.
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>(40, 60) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mMap.addMarker(new MarkerOptions()
                                .position(new LatLng(lat, lng))
                                .icon(BitmapDescriptorFactory.fromBitmap(resource))
                                .anchor(0.5f, 1.05f));
                    }

                    // Empty because no view shows the bitmap; the marker already added in
                    // onResourceReady stays on the map.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
