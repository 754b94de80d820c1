/*
 * Posts a location-only post from a home screen, or opens ActivityCreatePost for the full form.
 * All request data lives in one PostRequest. createPostApi fetches a position while its latitude
 * is still null, and getLocation(1) fills in coordinates and address from the last known location,
 * then calls createPostApi again so the post is sent once the latitude is set. The loader, error
 * and createPost LiveData drive the progress overlay, the toasts and the success message.
 */
package com.syvomex.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.syvomex.base.BaseActivity;
import com.syvomex.data.pojo.post.PostRequest;
import com.syvomex.databinding.ActivityCreatePostHomeBinding;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.viewModel.MainViewModel;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class ActivityCreatePostHome extends BaseActivity<ActivityCreatePostHomeBinding> {

    String lat,lng;
    int radius;
    PostRequest createPostRequest;
    private MainViewModel mainViewModel;

    private FusedLocationProviderClient fusedLocationClient;
    Geocoder geocoder;
    List<Address> addresses;

    @Override
    public ActivityCreatePostHomeBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityCreatePostHomeBinding.inflate(layoutInflater);
    }

    @Override
    protected void InitView(Bundle savedInstanceState) {
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        createPostRequest = new PostRequest();
        lat = createPostRequest.getLat();
        lng = createPostRequest.getLng();
        radius = 550;

        observer();
        initClick();
    }

    private void initClick() {
        binding.icBack.setOnClickListener(v -> onBackPressed());
        binding.btnPostFollout.setOnClickListener(view -> createPostApi());
        binding.btnCreateFollout.setOnClickListener(view -> openActivity(ActivityCreatePost.class));
    }

    private void observer() {
        mainViewModel.loader.observe(this, aBoolean -> {
            if (aBoolean) {
                showProgress();
            } else {
                hideProgress();
            }
        });

        mainViewModel.error.observe(this, s -> {
            GeneralFunction.toast(this, s);
        });

        // Each emission from createPost shows the success toast; the screen stays open afterwards.
        mainViewModel.createPost.observe(this, data -> {
            showToast("Post created successfully!");
        });
    }

    private void createPostApi() {
        // A null latitude means no position has been fetched yet, so this tap only starts a lookup
        // that posts once it succeeds.
        if (createPostRequest.getLat() == null)
            getLocation(1);
        else {
            // When both coordinates are present, the request is sent as it stands.
            if (!createPostRequest.getLat().isEmpty() && !createPostRequest.getLng().isEmpty()) {
                showProgress();
                mainViewModel.createPost(createPostRequest);
            }

            // When both coordinates are empty, they are replaced by "0.0", so the post goes out at
            // 0.0, 0.0. If only one of them is empty, neither branch runs and nothing is sent.
            if (createPostRequest.getLng().isEmpty() && createPostRequest.getLat().isEmpty()) {
                createPostRequest.setLat("0.0");
                createPostRequest.setLng("0.0");
                mainViewModel.createPost(createPostRequest);
            }
        }
    }

    private void getLocation(int createAfterLocation) {
        geocoder = new Geocoder(this, Locale.getDefault());
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without fine or coarse location permission the method returns, so the tap ends with
            // no post and no message.
            return;
        }
        fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
            // A null last location, which the fused provider returns when it has no recent fix,
            // leaves the latitude null, so the next tap tries again.
            if (location != null) {
                Log.d("LocationD", location.getLatitude() + "-" + location.getLongitude());
                // The raw fix is stored first, so if geocoding finds nothing or throws, the
                // latitude is no longer null and the next tap posts.
                createPostRequest.setLat(String.valueOf(location.getLatitude()));
                createPostRequest.setLng(String.valueOf(location.getLongitude()));


                try {
                    addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    // The geocoder may find no address for this position
                    if (addresses == null || addresses.isEmpty()) {
                        // An empty result returns before createAfterLocation is checked, so this
                        // tap posts nothing even though the coordinates are already stored.
                        return;
                    }
                    String address = addresses.get(0).getAddressLine(0);
                    String city = addresses.get(0).getLocality();
                    String state = addresses.get(0).getAdminArea();
                    String postalCode = addresses.get(0).getPostalCode();
                    String lat = String.valueOf(addresses.get(0).getLatitude());
                    String lng = String.valueOf(addresses.get(0).getLongitude());

                    createPostRequest.setAddress(address);
                    createPostRequest.setCity(city);
                    createPostRequest.setState(state);
                    createPostRequest.setZip_code(postalCode);
                    // The matched address's coordinates replace the raw fix, so the post uses the
                    // geocoder's position for that address.
                    createPostRequest.setLat(lat);
                    createPostRequest.setLng(lng);

                    if (createAfterLocation == 1) {
                        // Re-entering createPostApi does not lead back here, because the latitude
                        // set above is no longer null, so the posting branch runs.
                        createPostApi();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // The fix is stored, so the next tap posts; this one tells the user so.
                    if (createAfterLocation == 1) showToast("Address lookup failed, please tap again");
                }
            }
        });
    }
}
