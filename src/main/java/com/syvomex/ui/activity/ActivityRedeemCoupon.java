/*
 * Loads claim data for the id passed in the launching intent and shows its start time,
 * reformatted. Separately, it draws a map marker for each entry of the public static list, which
 * this class only reads. InitView requests the map asynchronously, attaches the view-model
 * observers and then starts the claim fetch, so the two results arrive independently of each
 * other. The markers depend only on that list and not on the claim response. Entries with an
 * author avatar get an image marker that Glide loads; the rest get the default pin.
 */
package com.syvomex.ui.activity;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvomex.R;
import com.syvomex.base.BaseActivity;
import com.syvomex.data.pojo.claimData.ClaimDataResponse;
import com.syvomex.data.pojo.login.Syvomex;
import com.syvomex.databinding.ActivityRedeemCouponBinding;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.viewModel.MainViewModel;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Shows a syvomex's start time and a map of the locations in the static list, using the author's
 * avatar as the marker icon where one exists.
 */
public class ActivityRedeemCoupon extends BaseActivity<ActivityRedeemCouponBinding> implements OnMapReadyCallback {

    MainViewModel mainViewModel;
    Syvomex data;
    public ArrayList<com.syvomex.data.pojo.claimData.Syvomex> claimDataResponses = new ArrayList<>();
    /**
     * Static, so it is shared by every instance; whatever it holds when onMapReady runs decides
     * which markers appear.
     */
    public static ArrayList<Syvomex> list = new ArrayList<>();
    /**
     * Set in onMapReady; the Glide callback checks it for null before adding a marker, since image
     * loads can finish at any time.
     */
    private GoogleMap mMap;
    private MapView mMapView;

    /**
     * get view binding
     */
    @Override
    public ActivityRedeemCouponBinding getViewBinding(LayoutInflater inflater) {
        return ActivityRedeemCouponBinding.inflate(inflater);
    }

    @Override
    protected void InitView(Bundle savedInstanceState) {
        // The cast result is used directly, so the layout must hold a SupportMapFragment with this
        // id, or getMapAsync throws.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapviews);
        mapFragment.getMapAsync(this);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        observer();
        // The id extra is passed as is; it is null when the launcher supplied none.
        mainViewModel.getClaimData(getIntent().getStringExtra("id"));
    }

    /**
     * Runs on each claim delivery: it rewires the back icon, parses the start time and writes it
     * into tvStartAt.
     */
    private void setData(ClaimDataResponse claimDataResponse) throws ParseException {
        binding.icBack.setOnClickListener(v -> onBackPressed());
        String inputDate = claimDataResponse.getData().getSyvomex().getStartsAt();

        // Parsing uses the device's default locale and time zone; text that does not match this
        // pattern raises ParseException.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;

        date = inputDateFormat.parse(inputDate);


        // Gives a 12-hour time with an AM/PM marker, then the abbreviated weekday, the month, the
        // day followed by a literal th, and the year.
        String changedDatFormat = new SimpleDateFormat("hh:mm a, EEE, MMM d'th', yyyy").format(date);

        binding.tvStartAt.setText("Start at " + changedDatFormat);

    }


    /**
     * observer
     */
    private void observer() {
        mainViewModel.loader.observe(this, isShow -> {
            if (isShow) {
                showProgress();
            } else {
                hideProgress();
            }
        });

        mainViewModel.error.observe(this, error -> GeneralFunction.toast(this, error));

        // A parse failure is wrapped in RuntimeException, so it propagates out of the observer
        // callback.
        mainViewModel.claimData.observe(this, claimDataResponse -> {
            try {
                setData(claimDataResponse);
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        });
    }


    /**
     * back button action gesture
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after the default handling; the back icon also routes here through setData.
        finish();
    }

    /**
     * here we add markers of location
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        mMap = googleMap;
        for (int i = 0; i < list.size(); i++) {
            data = null;
            data = list.get(i);
            // Only longitude is checked, and an entry with a null longitude gets no marker.
            if (data.getLng() != null) {
                LatLng blr = new LatLng(data.getLat(), data.getLng());
                // With an avatar URL the marker is added later, once the bitmap loads; otherwise a
                // default marker is added right away.
                if (data.getAuthor().getAvatarUrl() != null) {
                    getMarkerFromURL(list.get(i).getAuthor().getAvatarUrl(), data.getLat(), data.getLng());
                } else {
                    mMap.addMarker(new MarkerOptions().position(blr));
                }

            }
        }
        // Without fine or coarse location permission the method stops here, leaving the
        // my-location layer and zoom controls off, although markers are already placed or queued.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mMap.setMyLocationEnabled(true);
        mMap.getUiSettings().setZoomControlsEnabled(true);
    }

    /**
     * Does nothing when any argument is null; a failed load adds no marker, because only
     * onResourceReady adds one.
     */
    private void getMarkerFromURL(String imagurl, final Double lat, final Double lon) {

        if (lat != null && lon != null && imagurl != null) {

            // The bitmap is requested at 40 by 60 pixels; the vertical anchor of 1.05 places the
            // icon's bottom slightly above the coordinate, with the icon centred horizontally.
            Glide.with(this).asBitmap().
                    load(imagurl).
                    into(new CustomTarget<Bitmap>(40, 60) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (mMap != null)
                                mMap.addMarker(new MarkerOptions()
                                        .position(new LatLng(lat, lon))
                                        .icon(BitmapDescriptorFactory.fromBitmap(resource)).anchor(0.5f, 1.05f));
                        }

                        // The bitmap is handed straight to the marker and not kept, so there is
                        // nothing to release here.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }
}
