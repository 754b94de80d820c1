/*
 * Shows one post, held in the static postData: its title, HTML description, image or video,
 * address and coordinates, and a followee list loaded through MainViewModel. InitView runs
 * initClick, setData, initMap and getData in that order. setData creates mainViewModel, which
 * getData and the click handlers need. When the MapView delivers its map, the activity asks for
 * location permission if it lacks it. Once permission is present, addGeofence draws a marker and
 * circle and registers a geofence around the post; that circle is also kept statically for
 * ActivityOpenMap. A bottom sheet offers feedback, who checked in, save and report-by-email, and
 * every MapView lifecycle call is forwarded from the matching activity callback.
 */
package com.syvomex.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvomex.R;
import com.syvomex.base.BaseActivity;
import com.syvomex.data.syvomex.Followee;
import com.syvomex.data.pojo.login.Syvomex;
import com.syvomex.databinding.ActivityPostDetailsBinding;
import com.syvomex.dialog.WhoSyvoMexDialog;
import com.syvomex.geofence.GeofenceHelper;
import com.syvomex.geofence.PostGeoStatus;
import com.syvomex.utils.Constant;
import com.syvomex.utils.DialogUtil;
import com.syvomex.utils.adapter.AdapterFolloweeList;
import com.syvomex.viewModel.MainViewModel;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class ActivityPostDetail extends BaseActivity<ActivityPostDetailsBinding> {

    private static final String TAG = "ActivityPostDetail";
    private static final int LOCATION_ACCESS_REQUEST_CODE = 10002;
    /**
     * Set by the caller before this activity starts; most methods read it without checking.
     */
    public static Syvomex postData;
    /**
     * Rebuilt by each addCircle call and read by ActivityOpenMap, so it holds the circle of the
     * most recent post that reached addGeofence.
     */
    public static CircleOptions circleOptions;
    /**
     * When true, setData checks in and opens the web view as soon as the screen is built.
     */
    public static Boolean isVirtualSyvomex = false;
    private GeofenceHelper geofenceHelper;
    /**
     * Default radius used for both the drawn circle and the geofence. A radius in the post
     * replaces it, and the new value stays for the rest of this activity's life.
     */
    private float GEOFENCE_RADIUS = 100;
    private MainViewModel mainViewModel;
    private GeofencingClient geofencingClient;
    private boolean isImageFitToScreen = false;
    /**
     * Kept in a field so each option's listener can dismiss it; a new sheet is built on every
     * open.
     */
    BottomSheetDialog mBottomDialogNotificationAction;

    @Override
    public ActivityPostDetailsBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPostDetailsBinding.inflate(inflater);
    }

    @Override
    protected void InitView(Bundle savedInstanceState) {
        // Created before initMap, because the map callback can reach addGeofence, which needs the
        // helper and the client.
        geofenceHelper = new GeofenceHelper(this);
        geofencingClient = LocationServices.getGeofencingClient(this);

        initClick();
        setData();
        initMap(savedInstanceState);
        getData();
    }

    private void getData() {
        // The observer is bound to this activity's lifecycle. The list is shown only when every
        // level of the response, down to followees, is non-null.
        mainViewModel.getSyvomexDetails(postData.getId()).observe(this, syvomexResponse -> {
            if (syvomexResponse != null && syvomexResponse.data != null && syvomexResponse.data.syvomex != null && syvomexResponse.data.syvomex.followees != null) {
                setFolloweeList(syvomexResponse.data.syvomex.followees);
            }
        });
    }

    private void setFolloweeList(List<Followee> followees) {
        // An empty or null list leaves the list view with the visibility the layout gives it.
        if (followees != null && followees.size() > 0) {
            binding.followeeList.setVisibility(View.VISIBLE);
            binding.followeeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            binding.followeeList.setAdapter(new AdapterFolloweeList(this, followees));
        }
    }

    private void initMap(Bundle savedInstanceState) {
        // MapView needs onCreate with the saved state before getMapAsync; the other lifecycle
        // calls are forwarded further down.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(googleMap -> {
            // Stored so addMarker, addCircle and onRequestPermissionsResult can draw on it. The
            // permission request below is made only after this assignment.
            map = googleMap;
            // When neither fine nor coarse location is granted, the map stays bare until the user
            // grants location: onRequestPermissionsResult then adds the marker, circle and geofence.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The answer comes back to onRequestPermissionsResult under request code 10002.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_ACCESS_REQUEST_CODE);
                return;
            }
            // Reached when at least one of fine or coarse location is granted.
            map.setMyLocationEnabled(true);
            addGeofence(postData);
        });
    }

    private void addGeofence(Syvomex syvomexData) {
        if (syvomexData != null) {
            if (syvomexData.getLat() != null && syvomexData.getLng() != null) {
                LatLng latLng = new LatLng(syvomexData.getLat(), syvomexData.getLng());
                if (syvomexData.getRadius() != null) {
                    // For example, a radius of "250" becomes 250f for both the circle and the
                    // geofence. A non-numeric string makes parseFloat throw NumberFormatException.
                    GEOFENCE_RADIUS = Float.parseFloat(syvomexData.getRadius());
                }
                // The marker and circle are drawn even when the geofence below is not registered.
                addMarker(latLng);
                addCircle(latLng);

                // The post id is the geofence id, and it fires on both entering and leaving (the
                // two transition flags are ORed).
                Geofence geofence = geofenceHelper.getGeofence(syvomexData.getId(), latLng, GEOFENCE_RADIUS, Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT);
                GeofencingRequest geofencingRequest = geofenceHelper.getGeofencingRequest(geofence);
                PendingIntent pendingIntent = geofenceHelper.getPendingIntent();
                // Only fine location is checked here, so with coarse permission alone the map
                // shows the marker and circle but no geofence is registered.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    geofencingClient.addGeofences(geofencingRequest, pendingIntent)
                            .addOnSuccessListener(aVoid -> {
                                // The "pending" status is sent only after registration succeeds; a
                                // failure is just logged.
                                PostGeoStatus.postGeoStatus(syvomexData.getId(), "pending");
                            })
                            .addOnFailureListener(e -> Log.e(TAG, "onFailure: ", e));
                }
            } else {
                // Shown when latitude or longitude is missing; a null post does nothing at all.
                Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void initClick() {
        // setData runs after this and, when postData is set, replaces this listener with one
        // calling onBackPressed, which adds the slide-down animation.
        binding.icBack.setOnClickListener(v -> finish());
        binding.ivMoreOptions.setOnClickListener(view -> {
            showDialogNotificationAction();
        });

        binding.ivImage.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityPostDetail.this, ActivityImageAndVideoZoom.class);
            // The zoom screen gets either an image_url or a video_url extra, depending on which
            // view was tapped.
            intent.putExtra("image_url", postData.getFlyerUrl());
            startActivity(intent);

        });
        binding.vvUserVideo.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityPostDetail.this, ActivityImageAndVideoZoom.class);
            // Uses the MP4 URL, while inline playback in setData uses getUrl.
            intent.putExtra("video_url", postData.getFlyer().getVideo().getUrlMp4());
            startActivity(intent);
        });
    }

    private void setData() {
        // mainViewModel is created here, so setData must run before getData and before any click
        // handler uses the view model.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        mainViewModel.loader.observe(this, aBoolean -> {
            if (aBoolean) {
                showProgress();
            } else {
                hideProgress();
            }
        });

        // Any non-null message opens a dialog whose buttons only close it.
        mainViewModel.success.observe(this, s -> {
            if (s != null) {
                DialogUtil.showDialog(this, "Success", s, new DialogUtil.DialogCallback() {
                    @Override
                    public void onPositiveButtonClick() {}

                    @Override
                    public void onNegativeButtonClick() {}
                });
            }
        });

        Glide.with(this).load(R.drawable.baseline_more_horiz_24).centerCrop().into(binding.ivMoreOptions);

        if (isVirtualSyvomex == true) {
            // Runs before the null check on postData below, and reads postData directly.
            callApi();
            binding.llVirtualAddress.setVisibility(View.VISIBLE);
        }
        
        if (postData != null) {
            if (postData.getCoupon_is_active()) {
                binding.tvDeals.setVisibility(View.VISIBLE);
            } else {
                binding.tvDeals.setVisibility(View.GONE);
            }
            binding.tvDesc.setText(postData.getDescription());
            // The description is rendered as HTML in compact mode.
            binding.tvDesc.setText(Html.fromHtml(postData.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            binding.tvTitle.setText(postData.getTitle());
            binding.tvAuthorName.setText(postData.getAuthor().getName());
            if (postData.getAddress() != null) {
                binding.tvLocation.setText(postData.getAddress());
            } else {
                binding.tvLocation.setVisibility(View.GONE);
            }
            if (postData.getLat() != null && postData.getLng() != null) {
                // For example, lat 19.4 and lng -99.1 show as "Latitude : 19.4 Longitude : -99.1"
                // with the labels in bold.
                binding.tvLatLng.setText(Html.fromHtml("<b>Latitude :</b> " + postData.getLat().toString() + " <b>Longitude :</b> " + postData.getLng().toString()));
            } else {
                binding.tvLatLng.setVisibility(View.GONE);
            }
            binding.icBack.setOnClickListener(view -> onBackPressed());
            // With no video, the flyer image and the author avatar are loaded. With a video, the
            // VideoView replaces the image and a spinner shows until the video is prepared; the
            // avatar is not loaded in that branch.
            if (postData.getFlyer().getVideo() == null) {
                Glide.with(this).load(postData.getFlyerUrl()).placeholder(R.drawable.ic_image).into(binding.ivImage);
                Glide.with(this).load(postData.getAuthor().getAvatarUrl()).centerCrop().placeholder(R.drawable.ic_image).into(binding.ivAvatar);
            } else {
                binding.vvUserVideo.setVisibility(View.VISIBLE);
                binding.ivImage.setVisibility(View.GONE);
                String videoUrl = postData.getFlyer().getVideo().getUrl();
                Log.d(TAG, "setData: " + videoUrl);
                Uri videoUri = Uri.parse(videoUrl);
                binding.pbShowVideo.setVisibility(View.VISIBLE);
                binding.vvUserVideo.setVideoURI(videoUri);
                MediaController mediaController = new MediaController(this);
                mediaController.setAnchorView(binding.vvUserVideo);
                binding.vvUserVideo.setMediaController(mediaController);

                // Playback starts on its own as soon as the video is prepared.
                binding.vvUserVideo.setOnPreparedListener(it -> {
                    binding.pbShowVideo.setVisibility(View.GONE);
                    binding.vvUserVideo.start();
                });

                binding.vvUserVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        binding.pbShowVideo.setVisibility(View.GONE);
                        showToast("Error" + what);
                        // Returning true marks the error as handled, so VideoView skips its own
                        // error dialog. The toast shows the error code, for example "Error1".
                        return true;
                    }
                });
            }
        }
    }

    /**
     * The web view reads its URL from Constant.webViewUrl, so the URL is set before the activity
     * opens.
     */
    private void callApi() {
        // Reports the check-in for this post before the web view opens.
        mainViewModel.checkinApi(postData, postData.getId());
        Constant.webViewUrl=postData.getVirtualAddress();
        openActivity(WebviewActivity.class);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each MapView lifecycle call follows the activity's super call, as MapView requires.
        binding.mapView.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Applied only when leaving, with the same animation as onBackPressed.
        if (isFinishing()) overridePendingTransition(R.anim.push_out_to_bottom, R.anim.push_out_to_bottom);
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.mapView.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Current permission state is checked rather than grantResults, and either fine or coarse
        // is enough. If both are denied, the map stays without marker, circle or geofence.
        if (requestCode == LOCATION_ACCESS_REQUEST_CODE && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            // map is non-null here, because the request was made only from inside the map callback
            // after map was assigned.
            map.setMyLocationEnabled(true);
            addGeofence(postData);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.push_out_to_bottom, R.anim.push_out_to_bottom);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    private void addMarker(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions().position(latLng);
        map.addMarker(markerOptions);
    }

    private void addCircle(LatLng latLng) {
        // A new options object replaces the static one each time. The stroke is opaque red, the
        // fill red at alpha 64 (about 25% of 255), and the stroke width is 4.
        circleOptions = new CircleOptions();
        circleOptions.center(latLng);
        circleOptions.radius(GEOFENCE_RADIUS);
        circleOptions.strokeColor(Color.argb(255, 255, 0, 0));
        circleOptions.fillColor(Color.argb(64, 255, 0, 0));
        circleOptions.strokeWidth(4);
        map.addCircle(circleOptions);
    }

    private void showDialogNotificationAction() {
        try {
            View sheetView = this.getLayoutInflater().inflate(R.layout.bottom_sheet_options, null);
            mBottomDialogNotificationAction = new BottomSheetDialog(this);
            mBottomDialogNotificationAction.setContentView(sheetView);
            mBottomDialogNotificationAction.show();
            // The sheet is shown before these lookups, so an exception here, which the catch below
            // prints, can leave it open with only some handlers set. Clearing the container
            // background lets the inflated layout's own background show.
            FrameLayout bottomSheet = (FrameLayout) mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackground(null);
            LinearLayout llCancel = bottomSheet.findViewById(R.id.llCancel);
            // Every option dismisses the sheet before doing its work.
            llCancel.setOnClickListener(view -> {
                mBottomDialogNotificationAction.dismiss();
            });
            LinearLayout llFeedback = bottomSheet.findViewById(R.id.llFeedback);
            llFeedback.setOnClickListener(view -> {
                mBottomDialogNotificationAction.dismiss();
                showFeedbackDialog(this);
            });
            LinearLayout llWhoFollowed = bottomSheet.findViewById(R.id.llWhoFollowed);
            llWhoFollowed.setOnClickListener(view -> {
                mBottomDialogNotificationAction.dismiss();
                showWhoFollowedOutDialog(this);
            });

            LinearLayout llSave = bottomSheet.findViewById(R.id.llSave);
            llSave.setOnClickListener(view -> {
                mBottomDialogNotificationAction.dismiss();
                callSaveApi();
            });

            LinearLayout llReport = bottomSheet.findViewById(R.id.llReport);
            llReport.setOnClickListener(view -> {
                mBottomDialogNotificationAction.dismiss();
                openEmailFunctionality();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result stored by an earlier call is cleared first, so only this request's answer shows
     * the dialog. An empty check-in list shows no dialog.
     */
    private void showWhoFollowedOutDialog(Context context) {
        // Call the API to get the list of people who followed out
        mainViewModel.getWhoFollowedOut(postData.getId());

        // Drop observers and the stored result from earlier calls so the dialog is shown only once
        mainViewModel.whoSyvoMexMutableLiveData.removeObservers(this);
        // setValue is allowed only on the main thread, where this click-driven call runs.
        mainViewModel.whoSyvoMexMutableLiveData.setValue(null);

        // Observe the LiveData for the list of people who followed out
        mainViewModel.whoSyvoMexMutableLiveData.observe(this, whoFollowOuts -> {
            // Check if there are any people who followed out
            if (whoFollowOuts != null && whoFollowOuts.getData().getCheckins().size() > 0) {
                // Create a new instance of the WhoSyvoMexDialog
                WhoSyvoMexDialog dialog = new WhoSyvoMexDialog(whoFollowOuts.getData().getCheckins());

                // Show the dialog
                dialog.show(getSupportFragmentManager(), "whoSyvoMexDialog");
            }
        });
    }

    private void openEmailFunctionality() {
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
        // The subject carries the post id, for example "Syvomex Flag: 42".
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Syvomex Flag: "+postData.getId());
        // startActivity throws ActivityNotFoundException if no app handles mailto.
        startActivity(sendIntent);
    }

    private void callSaveApi() {
        // The post is saved by its id together with its title.
        mainViewModel.savePostApi(postData.getId(), postData.getTitle());
    }

    public void showFeedbackDialog(Context context) {
        // Create the AlertDialog.Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Inflate the layout for the dialog
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because the dialog builder supplies the container.
        View dialogView = inflater.inflate(R.layout.feedback_dialog, null);

        // Set the dialog's view
        builder.setView(dialogView);

        // Get a reference to the input EditText
        EditText input = dialogView.findViewById(R.id.input);

        // Set the positive button click listener
        builder.setPositiveButton("Send", new DialogInterface.OnClickListener() {
            // AlertDialog.Builder buttons close the dialog after this handler returns, so after
            // the empty-input toast the dialog is already closing.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Get the text from the input EditText
                String feedback = input.getText().toString();

                // Check if the feedback is empty
                if (feedback.isEmpty()) {
                    // Show a toast to indicate that the feedback is empty
                    Toast.makeText(context, "Please enter feedback", Toast.LENGTH_SHORT).show();
                } else {
                    // Send the feedback
                    sendFeedback(feedback);

                    // Close the dialog
                    dialog.cancel();

                }
            }
        });

        // Set the negative button click listener
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            // Cancel only closes the dialog; nothing is sent.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Close the dialog
                dialog.cancel();
            }
        });

        // Show the dialog
        builder.show();
    }
    /**
     * The feedback goes to the shown syvomex's author.
     */
    private void sendFeedback(String feedback) {
        // The text is never empty here, since the Send handler filters out empty input.
        mainViewModel.sendFeedback(this, feedback, postData.getAuthorId());
    }

}
