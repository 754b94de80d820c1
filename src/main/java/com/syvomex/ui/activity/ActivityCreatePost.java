/*
 * Collects a new syvomex from a form and hands it as a key-value map, plus an optional camera
 * photo, to MainViewModel.createSyvoMex. InitView wires the loader and error observers, prepares
 * the geocoder, starts location updates that arrive in onLocationUpdate, fills in the author name
 * and attaches the click handlers. Location updates write lat, lng and the geocoded address parts
 * into fields that the create button reads only when tapped, so the map holds whatever the latest
 * update left there. The photo travels from the image tap through the camera permission check and
 * the capture intent to onActivityResult, which stores it in imageBitmap.
 */
package com.syvomex.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.syvomex.R;
import com.syvomex.base.BaseActivity;
import com.syvomex.data.pojo.UserLoginResponse;
import com.syvomex.databinding.ActivityCreatePostBinding;
import com.syvomex.dialog.SyvoMexCommunity;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.utils.location.LocationUpdateListener;
import com.syvomex.utils.location.LocationUtils;
import com.syvomex.utils.prefrence.PrefConstant;
import com.syvomex.utils.prefrence.Prefrences;
import com.syvomex.viewModel.MainViewModel;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Screen for creating a syvomex. It implements LocationUpdateListener so the current position
 * and its geocoded address fill the location fields while the form is open.
 */
public class ActivityCreatePost extends BaseActivity<ActivityCreatePostBinding> implements LocationUpdateListener {

    /**
     * Mirrors the address checkbox. When true, the map gains is_virtual and virtual_address; when
     * false, those keys are left out rather than sent as false.
     */
    Boolean isVirtual = false;
    /**
     * Sent unchanged as "radius" with every syvomex created here.
     */
    int radius = 100;

    /**
     * Written only by onLocationUpdate. Until the first update arrives they are null, and they go
     * into the map as null values.
     */
    String lat, lng,address,city,state,postalCode;

    /**
     * The two request codes keep the camera result apart from the permission request;
     * onActivityResult matches on this one.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 10;
    private FusedLocationProviderClient fusedLocationClient;
    Geocoder geocoder;

    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    /**
     * Holds the server id of the chosen audience; it is replaced by the id picked in the community
     * dialog, while the label shows the display value.
     */
    String privacyType = "followers";
    private MainViewModel mainViewModel;
    /**
     * Stays null until the camera returns a photo. It is passed to createSyvoMex as it is, so a
     * syvomex can be sent without an image.
     */
    private Bitmap imageBitmap=null;

    @Override
    public ActivityCreatePostBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityCreatePostBinding.inflate(layoutInflater);
    }

    @Override
    protected void InitView(Bundle savedInstanceState) {
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        observer();

        // getLocation must run first because it creates the geocoder that onLocationUpdate uses
        // for every update started on the next line.
        getLocation();
        LocationUtils.getCurrentLocation(this, this);


        setUpData();
        initClick();

    }

    private void setUpData() {
        // Assumes the logged-in user's JSON was saved under PrefConstant.UserData; the author
        // label shows that user's name.
        UserLoginResponse userLoginResponse = new Gson().fromJson(Prefrences.getString(PrefConstant.UserData), UserLoginResponse.class);
        binding.tvAuthorName.setText(userLoginResponse.getUser().getName());
    }

    private void observer() {
        // A loader value of true shows the progress overlay and false hides it, so view-model
        // requests drive the spinner.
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
    }

    private void initClick() {
        binding.imgBack.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.llBy.setOnClickListener(view -> {
            openActivity(ProfileActivity.class);
        });
        binding.llCommunity.setOnClickListener(view -> {
            // Each pick from the dialog replaces privacyType with the type's id, which is what the
            // request sends, and shows the type's value as the label.
            SyvoMexCommunity syvoMexCommunity = new SyvoMexCommunity(type -> {
                privacyType = type.getId();
                binding.tvSyvomexPrivacy.setText(type.getValue());
            });
            syvoMexCommunity.show(getSupportFragmentManager(), syvoMexCommunity.getTag());
        });
        binding.ivImage.setOnClickListener(view -> {
            checkCameraPermission();
        });
        // Switches between the geographic location block and the virtual address field; the flag
        // set here decides at submit time whether the virtual keys are added.
        binding.chkAddress.setOnCheckedChangeListener((compoundButton, b) -> {
            isVirtual = b;
            if (b) {
                binding.llLocation.setVisibility(View.GONE);
                binding.llVirtualAddress.setVisibility(View.VISIBLE);
            } else {
                binding.llLocation.setVisibility(View.VISIBLE);
                binding.llVirtualAddress.setVisibility(View.GONE);
            }
        });

        binding.btnCreateFromClaims.setOnClickListener(view -> {
            if(isValid()) {
                Date currentDateTime = Calendar.getInstance().getTime();
                // The end time is the same clock time one day later. For example, a syvomex
                // created at 09:30 PM ends at 09:30 PM the next day. Both times use a 12-hour
                // clock with an AM/PM marker.
                GregorianCalendar calendar = new GregorianCalendar();
                calendar.add(Calendar.DAY_OF_MONTH,1);
                HashMap<String, Object> map = new HashMap<>();
                map.put("title", binding.edtTitle.getText().toString());
                map.put("description", binding.edtDesc.getText().toString());
                if (isVirtual) {
                    map.put("is_virtual", isVirtual);
                    map.put("virtual_address", binding.edtVirtualAddress.getText().toString());
                }
                // Coordinates and address parts are sent even for a virtual syvomex, using
                // whatever the last location update stored.
                map.put("lat", lat);
                map.put("lng", lng);
                map.put("state", state);
                map.put("city", city);
                map.put("address", address);
                map.put("zip_code", postalCode);
                map.put("geohash", "");
                map.put("starts_at", GeneralFunction.dateToDate(currentDateTime,"hh:mm a MM/dd/yyyy"));
                map.put("ends_at", GeneralFunction.dateToDate(calendar.getTime(),"hh:mm a MM/dd/yyyy"));
                map.put("privacy_type", privacyType);
                map.put("radius", radius);
                // Optional links are added only when typed, so an empty field leaves the key out
                // of the request.
                if (!binding.edtTickets.getText().toString().isEmpty()) {
                    map.put("tickets_url", binding.edtTickets.getText().toString());
                }
                if (!binding.edtOtherInfo.getText().toString().isEmpty()) {
                    map.put("external_info_url", binding.edtOtherInfo.getText().toString());
                }
                // The same fixed category id is sent with every syvomex from this screen.
                map.put("experience_categories[0]", "59b496fa53c0fe059060047e");
                mainViewModel.createSyvoMex(map, imageBitmap,this);
            }
        });
    }

    public void checkCameraPermission() {
        // With the permission already granted, the camera opens at once; otherwise the system
        // permission prompt is shown under CAMERA_PERMISSION_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            dispatchTakePictureIntent();
        }
    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app handles image capture, and then the
        // tap does nothing.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the capture request is taken; a cancelled capture leaves
        // any earlier photo in place.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            // With no output file given in the intent, the camera app returns a small thumbnail
            // Bitmap in the "data" extra, and that thumbnail is what createSyvoMex receives.
            imageBitmap = (Bitmap) extras.get("data");
            binding.ivImage.setImageBitmap(imageBitmap);
        }
    }

    private void getLocation() {
        geocoder = new Geocoder(this, Locale.getDefault());
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

        }
    }

    /**
     * Only the title is validated; description, links and location may be empty when the request
     * is sent.
     */
    public Boolean isValid() {
        return GeneralFunction.validText(this, binding.edtTitle, getString(R.string.valid_title));
    }

    @Override
    public void onLocationUpdate(Location location) {
        // Coordinates are stored before geocoding, so they update even when no address is found or
        // the lookup throws.
        lat=String.valueOf(location.getLatitude());
        lng=String.valueOf(location.getLongitude());

        binding.tvLatitude.setText(""+location.getLatitude());
        binding.tvLongitude.setText(""+location.getLongitude());
        try {
            // Asks for at most one result, so only the best match fills the fields.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // The geocoder may find no address for this position
            if (addresses != null && !addresses.isEmpty()) {
                address = addresses.get(0).getAddressLine(0);
                // Caps the address line at 100 characters: a 130-character line keeps its first
                // 100, and a 40-character line is kept whole.
                address = address.substring(0, Math.min(address.length(), 100));
                // City, state and postal code come from the same match and may be null when the
                // geocoder has no value for them. They overwrite earlier values only when a match
                // exists.
                city = addresses.get(0).getLocality();
                state = addresses.get(0).getAdminArea();
                postalCode = addresses.get(0).getPostalCode();

                binding.tvLocation.setText(address);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
