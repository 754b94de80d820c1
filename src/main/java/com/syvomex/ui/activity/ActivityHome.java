/*
 * Runs the main drawer screen. It hosts a navigation graph whose start destination depends on a
 * stored skip-login flag. Drawer clicks route to destinations or to category lists, and the
 * toolbar title and buttons follow whichever destination is current. On start it wires the drawer
 * and buttons and builds navigation. It then asks for coarse and fine location and checks that
 * high-accuracy location settings are met, showing the system fix dialog and then the location
 * settings screen if the user cancels. Anonymous sessions get a login-required popup at post
 * creation and at most drawer items, and logout clears preferences and restarts at the login
 * screen.
 */
package com.syvomex.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import com.syvomex.R;
import com.syvomex.base.BaseActivity;
import com.syvomex.databinding.ActivityHomeBinding;
import com.syvomex.utils.CommonDialogInterface;
import com.syvomex.utils.Constant;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.utils.prefrence.PrefConstant;
import com.syvomex.utils.prefrence.Prefrences;
import com.syvomex.viewModel.MainViewModel;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity registers itself as the destination listener in initNavigation, so
 * onDestinationChanged keeps the toolbar in step with every navigation, including the start
 * destination.
 */
public class ActivityHome extends BaseActivity<ActivityHomeBinding> implements NavController.OnDestinationChangedListener {
    private NavController navController;
    private NavGraph navGraph;
    private LocationSettingsRequest mLocationSettingsRequest;
    /**
     * Request code passed to startResolutionForResult; onActivityResult matches on it to learn how
     * the user answered the location-settings dialog.
     */
    private static final int REQUEST_CHECK_SETTINGS = 214;
    private SettingsClient mSettingsClient;
    /**
     * Created in initClick during InitView; openCategory uses it to reload a category screen that
     * is already on the back stack.
     */
    MainViewModel mainViewModel;
    /**
     * Holds only the foreground pair. It is requested under code 101 at start and again under code
     * 1006 from askForBGLocationPermission, while background location is asked for separately.
     */
    List<String> permissions = new ArrayList<>(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION));
    @Override
    public ActivityHomeBinding getViewBinding(LayoutInflater inflater) {
        return ActivityHomeBinding.inflate(inflater);
    }

    @Override
    protected void InitView(Bundle savedInstanceState) {
        // The drawer and click handlers touch navController and mainViewModel only when tapped,
        // which happens after InitView has built both. The permission request and the GPS check
        // run last and do not depend on each other.
        initDrawer();
        initClick();
        initNavigation();
        getBackgroundPermission();
        requestTurnOnGPS();
    }

    private void initNavigation() {
        navController = Navigation.findNavController(this, R.id.authHostFragment);
        navGraph = navController.getNavInflater().inflate(R.navigation.drawer_navigation);
        // With isSkipLogin true the graph starts on the subscribe screen, otherwise on home; the
        // start destination must be set before setGraph, which navigates to it.
        navGraph.setStartDestination(Prefrences.getBool(PrefConstant.isSkipLogin)?R.id.subscribeFragment:R.id.fragmentHome);
        navController.setGraph(navGraph);
        // NavController reports its current destination to a listener as soon as it is added, so
        // the toolbar matches the start screen without any navigation.
        navController.addOnDestinationChangedListener(this);
    }

    private void initDrawer() {
        // This listener takes no action and returns false, so a tapped menu item is not shown as
        // selected.
        binding.navigationView.setNavigationItemSelectedListener(menuItem -> {

            return false;
        });

        binding.imgMenu.setOnClickListener(v -> {
            // The check keeps a tap on the menu icon from reopening a drawer that is already open.
            if (!binding.drawer.isOpen()) {
                binding.drawer.openDrawer(Gravity.START);
            }
        });
    }

    private void initClick() {
        binding.btnCreatePost.setOnClickListener(v -> {
            // Anonymous sessions may not create posts, so they get the login popup instead of the
            // post editor.
            if (!Prefrences.getBool(PrefConstant.isAnonymousLogin)) {
                openActivity(ActivityCreatePostHome.class);
            } else {
                showLoginRequiredPopup();
            }
        });

        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        binding.llSave.setOnClickListener(v -> {
        });
    }

    private void getBackgroundPermission() {
        // Asks for the coarse and fine pair under code 101; onRequestPermissionsResult answers
        // that code by checking background location on API 29 and above.
        requestPermissions(permissions.toArray(new String[0]), 101);
    }

    private void requestTurnOnGPS() {
        LocationSettingsRequest.Builder mBuilder = new LocationSettingsRequest.Builder();
        // Asking for high accuracy makes the settings check fail unless device location is on in a
        // mode that can meet it.
        mBuilder.addLocationRequest(new LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY));
        // setAlwaysShow makes the resolution dialog offer to change the settings without a "never"
        // choice.
        mBuilder.setAlwaysShow(true);
        mLocationSettingsRequest = mBuilder.build();
        mSettingsClient = LocationServices.getSettingsClient(this);

        // Success needs no action. A resolvable failure shows the system dialog, and its answer
        // comes back through onActivityResult under REQUEST_CHECK_SETTINGS.
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(locationSettingsResponse -> {
                })
                .addOnFailureListener(e -> {
                    // The cast assumes the failure is an ApiException; status codes other than the
                    // two cases below fall through the switch with nothing done.
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {
                        case CommonStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied, but this can be fixed
                            // by showing the user a dialog.
                            try {
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                ResolvableApiException rae = (ResolvableApiException) e;
                                rae.startResolutionForResult(this, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException sie) {
                                Log.e("GPS", "Unable to execute request.");
                            }
                            break;
                        // This status means no dialog can fix the settings, so it is only logged
                        // and no screen opens.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            Log.e("GPS", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                    }
                }).addOnCanceledListener(() -> {
            Log.e("GPS", "checkLocationSettings -> onCanceled");
        });
    }

    public void onDrawerClick(View view) {
        // Home, About, Community and Logout stay open to anonymous sessions. Any other item
        // returns early with the login popup and leaves the drawer open.
        if (view.getId() != R.id.tvHome && view.getId() != R.id.tvAboutTerms && view.getId() != R.id.tvCommunity && view.getId() != R.id.btnLogout) {
            if (Prefrences.getBool(PrefConstant.isAnonymousLogin)) {
                showLoginRequiredPopup();
                return;
            }
        }

        switch (view.getId()) {

             // Home shows the main submenu and hides the community one, and tvCommunity does the
             // reverse, so the two submenus swap visibility.
             case R.id.tvHome:
                 binding.drawerLayout.childMenu.setVisibility(View.VISIBLE);
                 binding.drawerLayout.childMenuCommunity.setVisibility(View.GONE);
                 navController.navigate(R.id.fragmentHome);
                 break;
             case R.id.tvMyProfile:
                 // The same pattern is used for each screen item. If the destination is already on
                 // the back stack, it pops back to it and keeps it (inclusive false) rather than
                 // pushing a duplicate; otherwise it navigates to a new copy.
                 if (GeneralFunction.isFragmentInBackStack(navController, R.id.profileFragment)) {
                     navController.popBackStack(R.id.profileFragment, false);
                 } else {
                     navController.navigate(R.id.profileFragment);
                 }
                 break;
             case R.id.tvMyFollowOuts:
                 if (GeneralFunction.isFragmentInBackStack(navController, R.id.myfollowouts)) {
                     navController.popBackStack(R.id.myfollowouts, false);
                 } else {
                     navController.navigate(R.id.myfollowouts);
                 }
                 break;
             case R.id.tvMySavedSyvoMex:
                 if (GeneralFunction.isFragmentInBackStack(navController, R.id.mysavefolloeout)) {
                     navController.popBackStack(R.id.mysavefolloeout, false);
                 } else {
                     navController.navigate(R.id.mysavefolloeout);
                 }
                 break;
             case R.id.tvPresentSyvomex:
                 if (GeneralFunction.isFragmentInBackStack(navController, R.id.presentfollowout)) {
                     navController.popBackStack(R.id.presentfollowout, false);
                 } else {
                     navController.navigate(R.id.presentfollowout);
                 }
                 break;
             case R.id.tvChangePassword:
                 if (GeneralFunction.isFragmentInBackStack(navController, R.id.changepassword)) {
                     navController.popBackStack(R.id.changepassword, false);
                 } else {
                     navController.navigate(R.id.changepassword);
                 }
                 break;
             case R.id.tvPromoteMyBusiness:
                 if (GeneralFunction.isFragmentInBackStack(navController, R.id.subscribeFragment)) {
                     navController.popBackStack(R.id.subscribeFragment, false);
                 } else {
                     navController.navigate(R.id.subscribeFragment);
                 }
                 break;
             case R.id.tvSetting:
                 if (GeneralFunction.isFragmentInBackStack(navController, R.id.settingfragment)) {
                     navController.popBackStack(R.id.settingfragment, false);
                 } else {
                     navController.navigate(R.id.settingfragment);
                 }
                 break;
             case R.id.tvAboutTerms:
                 if (GeneralFunction.isFragmentInBackStack(navController, R.id.aboutterms)) {
                     navController.popBackStack(R.id.aboutterms, false);
                 } else {
                     navController.navigate(R.id.aboutterms);
                 }
                 break;
             case R.id.tvCommunity:
                 if (GeneralFunction.isFragmentInBackStack(navController, R.id.communityFragment)) {
                     navController.popBackStack(R.id.communityFragment, false);
                 } else {
                     navController.navigate(R.id.communityFragment);
                 }
                 // The swap runs after either branch, so the community submenu also shows when the
                 // screen was reached by popping back.
                 binding.drawerLayout.childMenuCommunity.setVisibility(View.VISIBLE);
                 binding.drawerLayout.childMenu.setVisibility(View.GONE);
                 break;

             case R.id.tvMyNotification:
                 if (GeneralFunction.isFragmentInBackStack(navController, R.id.mynotification)) {
                     navController.popBackStack(R.id.mynotification, false);
                 } else {
                     navController.navigate(R.id.mynotification);
                 }
                 break;
            case R.id.tvArtAndEntertainment:
                // Each category item passes a fixed id string to openCategory, which stores it and
                // hands it to the view model unchanged.
                openCategory("59b422022f9c231c4c2bd612");
                break;
            case R.id.tvFoodAndDrink:
                openCategory("59b4942253c0fe0590600475");
                break;
            case R.id.tvBusiness:
                openCategory("59b4925253c0fe0590600470");
                break;
            case R.id.tvEnthusiast:
                openCategory("59b4932153c0fe0590600472");
                break;

            case R.id.tvFaith:
                openCategory("59b4937a53c0fe0590600473");
                break;

            case R.id.tvFashion:
                openCategory("59b493c653c0fe0590600474");
                break;
            case R.id.tvRetail:
                openCategory("59b4962053c0fe059060047b");
                break;

            case R.id.tvBeauty:
                openCategory("59b4910253c0fe059060046e");
                break;

            case R.id.tvGiving:
                openCategory("59b4947e53c0fe0590600476");
                break;

            case R.id.tvMotivational:
                openCategory("59b4950f53c0fe0590600478");
                break;
            case R.id.tvHealthAndFitness:
                openCategory("59b494ca53c0fe0590600477");
                break;
            case R.id.tvPet:
                openCategory("59b4956753c0fe0590600479");
                break;
            case R.id.tvPolitical:
                openCategory("59b495c553c0fe059060047a");
                break;

            case R.id.tvRealEstate:
                openCategory("59b492bf53c0fe0590600471");
                break;

            case R.id.tvParksAndRecreation:
                openCategory("59b491e153c0fe059060046f");
                break;

            case R.id.tvScholar:
                openCategory("59b4966053c0fe059060047c");
                break;

            case R.id.tvScienceAndTechnology:
                openCategory("59b496a953c0fe059060047d");
                break;

            case R.id.tvSocial:
                openCategory("59b496fa53c0fe059060047e");
                break;

            case R.id.tvSports:
                openCategory("59b4973c53c0fe059060047f");
                break;

            case R.id.tvTravel:
                openCategory("59b4977353c0fe0590600480");
                break;

            case R.id.tvVendor:
                openCategory("59b497ca53c0fe0590600481");
                break;

            case R.id.btnLogout:
                // This only opens the confirm dialog; the drawer still closes below whether or not
                // the user confirms.
                showLogOut();
                break;

            case R.id.llSave: {
                // Sets the static Constant.isSaveButtonClick flag, shared across the process,
                // before the toast.
                Constant.isSaveButtonClick = true;
                Toast.makeText(this, "Clicked", Toast.LENGTH_SHORT).show();
            }
            break;

            default:
                break;
        }
        // Every path that reaches here closes the drawer; only the anonymous early return leaves
        // it open.
        if (binding.drawer.isOpen()) binding.drawer.close();
    }


        private void openCategory(String id) {
            // navigate passes no arguments, so in this method the id reaches the category screen
            // only through Constant.categoryId and the view model call.
            Constant.categoryId = id;
            if (GeneralFunction.isFragmentInBackStack(navController, R.id.syvoMexCategoryFragment)) {
                // popBackStack returns to the existing back-stack entry instead of creating a
                // fresh one, so the new id is loaded through the shared view model first.
                mainViewModel.getSyvoMexCategory(id);
                navController.popBackStack(R.id.syvoMexCategoryFragment, false);
            } else {
                navController.navigate(R.id.syvoMexCategoryFragment);
            }
        }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            // Only a cancelled settings dialog is handled, by sending the user to the system
            // location settings screen; RESULT_OK needs no action.
            if (resultCode == Activity.RESULT_CANCELED) {
                Log.e("GPS", "User denied to access location");
                openGpsEnableSetting();
            }
        }
    }

    private void openGpsEnableSetting() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The launcher is a field initializer, so it is registered before the activity is created,
        // as registerForActivityResult requires.
        gpsEnableSettingLauncher.launch(intent);
    }

    ActivityResultLauncher<Intent> gpsEnableSettingLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Coming back with RESULT_OK, GPS is checked again, and if it is still off the
                // settings screen reopens; any other result code ends the loop.
                if (result.getResultCode() == RESULT_OK) {
                    LocationManager service = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    boolean gpsEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    if (!gpsEnabled) {
                        openGpsEnableSetting();
                        return;
                    }
                }
            });

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 101 and 103 both check background location, but only on API 29 and above, where
        // ACCESS_BACKGROUND_LOCATION exists. After the start's request (101) a missing background
        // permission is asked for; after that request (103) it is not asked again. Code 1006 is
        // not handled here.
        if (requestCode == 101) {
            if (Build.VERSION.SDK_INT >= 29 && isBGPermissionNeeded()) {
                askForBGLocationPermission();
            }
        } else if (requestCode == 103) {
            if (Build.VERSION.SDK_INT >= 29) isBGPermissionNeeded();
        }
    }

    // Check for Permission
    private boolean isBGPermissionNeeded() {
        // ACCESS_BACKGROUND_LOCATION exists only from API 29, which is why both callers check
        // SDK_INT first.
        int permissionState = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        return permissionState != PackageManager.PERMISSION_GRANTED;
    }

    private void askForBGLocationPermission() {
        // The foreground pair is asked again under code 1006, and the dialog below is shown
        // straight away rather than after that answer arrives.
        requestPermissions(permissions.toArray(new String[0]), 1006);
        GeneralFunction.commonDialog(this, "", getString(R.string.location_allow_all_time), "Yes", "", false, new CommonDialogInterface() {
            @Override
            public void setPositiveButton(DialogInterface dialog) {
                dialog.dismiss();
                // Provide an additional rationale to the user. This
                // would happen if the user denied the request previously.
                boolean neverAskAgainNotClick = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                if (neverAskAgainNotClick) {
                    // Request permission
                    requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                            103);
                } else {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI points the settings screen at this app's own details page.
                    Uri uri = Uri.fromParts("package", getApplication().getPackageName(), null);
                    intent.setData(uri);
                    bgLocationEnableSettingLauncher.launch(intent);
                }
            }

            @Override
            public void setNegativeButton(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    ActivityResultLauncher<Intent> bgLocationEnableSettingLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> result.getResultCode());

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // The action bar home icon opens the drawer and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            binding.drawer.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showLogOut() {
        GeneralFunction.commonDialog(this, "", "Are you sure you want to logout?", "Yes", "No", true, new CommonDialogInterface() {
            @Override
            public void setPositiveButton(DialogInterface dialog) {
                dialog.dismiss();
                // All stored preferences are cleared before the login screen opens. finishAffinity
                // then closes this activity and the ones below it in the same task.
                Prefrences.clear();
                openActivity(ActivityLogin.class);
                finishAffinity();
            }

            @Override
            public void setNegativeButton(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        // Each case sets the title and the two toolbar controls: only home shows the create-post
        // button, and only settings shows the save control. Home keeps the previous title, and
        // destinations not listed keep whatever the previous screen set.
        switch (destination.getId()) {
            case R.id.fragmentHome:
                binding.btnCreatePost.setVisibility(View.VISIBLE);
                binding.llSave.setVisibility(View.GONE);
                break;
            case R.id.changepassword:
                binding.tvTitle.setText("Change Password");
                binding.btnCreatePost.setVisibility(View.GONE);
                binding.llSave.setVisibility(View.GONE);
                break;
            case R.id.communityFragment:
                binding.tvTitle.setText("Search Community");
                binding.btnCreatePost.setVisibility(View.GONE);
                binding.llSave.setVisibility(View.GONE);
                break;
            case R.id.subscribeFragment:
                binding.tvTitle.setText("Subscribe Now");
                binding.btnCreatePost.setVisibility(View.GONE);
                binding.llSave.setVisibility(View.GONE);
                break;
            case R.id.profileFragment:
                binding.tvTitle.setText("My Profile");
                binding.btnCreatePost.setVisibility(View.GONE);
                binding.llSave.setVisibility(View.GONE);
                break;
            case R.id.myfollowouts:
                binding.tvTitle.setText("My FollowOuts");
                binding.btnCreatePost.setVisibility(View.GONE);
                binding.llSave.setVisibility(View.GONE);
                break;

            case R.id.mysavefolloeout:
                binding.tvTitle.setText("My Saved Followouts");
                binding.btnCreatePost.setVisibility(View.GONE);
                binding.llSave.setVisibility(View.GONE);
                break;
            case R.id.presentfollowout:
                binding.tvTitle.setText("Present Syvomex");
                binding.btnCreatePost.setVisibility(View.GONE);
                binding.llSave.setVisibility(View.GONE);
                break;
            case R.id.aboutterms:
                binding.tvTitle.setText("About Us");
                binding.btnCreatePost.setVisibility(View.GONE);
                binding.llSave.setVisibility(View.GONE);
                break;

            case R.id.mynotification:
                binding.tvTitle.setText("My Notification");
                binding.btnCreatePost.setVisibility(View.GONE);
                binding.llSave.setVisibility(View.GONE);
                break;
            case R.id.settingfragment:
                binding.tvTitle.setText("Setting");
                binding.btnCreatePost.setVisibility(View.GONE);
                binding.llSave.setVisibility(View.VISIBLE);
                break;

            case R.id.webViewFragment:
                binding.tvTitle.setText("Virtual Syvomex");
                binding.btnCreatePost.setVisibility(View.GONE);
                binding.llSave.setVisibility(View.GONE);
                break;

        }
    }

    public void setToolbarTitle(String title) {
        // The null check lets callers use this before the binding exists without a crash.
        if (binding!=null)
            binding.tvTitle.setText(title);
    }
}
