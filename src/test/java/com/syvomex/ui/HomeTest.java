/*
 * Robolectric tests that drive the home activity as a user would: building it, tapping drawer
 * rows, answering dialogs, feeding permission and activity results, and dragging carousel items.
 * Each test then checks the navigation destination, toolbar title, started intents, preferences or
 * toasts. Most tests first sign a user in and post items through helpers inherited from AppTest,
 * then build a fresh home activity so its start-up loading sees that data. The private helpers
 * keep no state of their own. They read the activity's shadow, its NavHostFragment and the
 * laid-out RecyclerView children. Started intents are taken from a queue in order, so a test that
 * reads one must first consume any earlier ones.
 */
package com.syvomex.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syvomex.AppTest;
import com.syvomex.R;
import com.syvomex.ui.activity.ActivityHome;
import com.syvomex.ui.activity.ActivityLogin;
import com.syvomex.ui.activity.ActivityMySyvomexPostDetail;
import com.syvomex.ui.activity.ActivityOpenMap;
import com.syvomex.ui.activity.ActivityPostDetail;
import com.syvomex.ui.activity.ActivityRedeemCoupon;
import com.syvomex.utils.prefrence.PrefConstant;
import com.syvomex.utils.prefrence.Prefrences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    private static ActivityHome home() {
        // setup() takes the activity through create, start, resume and visible, and waitFor runs
        // before the instance is returned to the test.
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        waitFor(() -> true);
        return home;
    }

    private static NavController nav(ActivityHome home) {
        // The controller is looked up through the host view id on each call, so it always reflects
        // the current back stack.
        return Navigation.findNavController(home, R.id.authHostFragment);
    }

    private static void tap(ActivityHome home, int row) {
        // The row argument is a view id, and performClick runs its listener at once on the test
        // thread.
        home.findViewById(row).performClick();
    }

    private static TextView text(View root, int id) {
        return root.findViewById(id);
    }

    /** The latest screen started (permission requests start intents without a component). */
    private static Intent started(ActivityHome home) {
        // The loop drains the shadow's queue of started intents and stops at the first one that
        // has a component, or at null when the queue is empty. For example, a queue holding a
        // permission intent and then the login intent returns the login intent. Every intent it
        // passes over is consumed.
        Intent next;
        while ((next = shadowOf(home).getNextStartedActivity()) != null && next.getComponent() == null) ;
        return next;
    }

    private static String startedClass(ActivityHome home) {
        // If no intent with a component was started, started returns null and this line throws
        // NullPointerException.
        return started(home).getComponent().getClassName();
    }

    /** The screen the drawer's NavHostFragment shows. */
    private static View screen(ActivityHome home) {
        // The destination fragment lives inside the NavHostFragment, so it is reached through the
        // child manager, whose primary navigation fragment is the current destination.
        return home.getSupportFragmentManager().findFragmentById(R.id.authHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    /** The carousel item showing this title. */
    private static View item(RecyclerView carousel, String title) {
        // Only attached children are searched, so an item scrolled off screen is reported as
        // missing.
        for (int i = 0; i < carousel.getChildCount(); i++) {
            View child = carousel.getChildAt(i);
            if (title.equals(text(child, R.id.tvTitle).getText().toString())) return child;
        }
        // The error message names the title that was looked for, which identifies the missing item
        // in a failing run.
        throw new AssertionError("no item " + title);
    }

    /**
     * A finger drags the item up past the middle of the carousel and lets go. Frames are drawn as on
     * a device, because ItemTouchHelper moves the dragged view while drawing.
     */
    private static void swipeUp(RecyclerView carousel, View item) {
        // Drawing the carousel into this off-screen bitmap runs its decorations' draw callbacks.
        // The carousel must already be laid out, because createBitmap rejects a zero width or
        // height.
        Canvas frame = new Canvas(Bitmap.createBitmap(carousel.getWidth(), carousel.getHeight(), Bitmap.Config.ARGB_8888));
        long t = SystemClock.uptimeMillis();
        // The touch starts at the item's centre, given in the carousel's own coordinates.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        carousel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves raise the finger by a tenth of the carousel's height each, 10 ms apart.
            // For a height of 500 that is 50 px per step and 500 px in all. The draw after each
            // move lets ItemTouchHelper apply the drag.
            carousel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y - i * carousel.getHeight() / 10f, 0));
            carousel.draw(frame);
        }
        // The finger is released a full carousel height above where it started, 110 ms after
        // touching down.
        carousel.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y - carousel.getHeight(), 0));
        for (int i = 0; i < 20; i++) {
            // Twenty 50 ms idles move the main looper clock on by one second, so the release
            // animation and the swipe callback can finish. A draw follows each idle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            carousel.draw(frame);
        }
    }

    @Test
    public void drawerRowsOpenTheirScreens() throws Exception {
        signIn("Lu Park");
        ActivityHome home = home();
        // Each row holds the view id to tap, the expected navigation destination id and the
        // expected toolbar title.
        Object[][] rows = {
                {R.id.tvMyProfile, R.id.profileFragment, "My Profile"},
                {R.id.tvMyFollowOuts, R.id.myfollowouts, "My FollowOuts"},
                {R.id.tvMySavedSyvoMex, R.id.mysavefolloeout, "My Saved Followouts"},
                {R.id.tvPresentSyvomex, R.id.presentfollowout, "Present Syvomex"},
                {R.id.tvCommunity, R.id.communityFragment, "Search Community"},
                {R.id.tvMyNotification, R.id.mynotification, "My Notification"},
                {R.id.tvChangePassword, R.id.changepassword, "Change Password"},
                {R.id.tvPromoteMyBusiness, R.id.subscribeFragment, "Subscribe Now"},
                {R.id.tvAboutTerms, R.id.aboutterms, "About Us"},
                {R.id.tvSetting, R.id.settingfragment, "Setting"},
        };
        for (Object[] row : rows) {
            // The drawer is reopened on every pass, because tapping a row closes it, as the next
            // assertions check.
            home.binding.drawer.open();
            tap(home, (int) row[0]);
            assertEquals(row[2], home.binding.tvTitle.getText().toString());
            assertEquals(row[1], nav(home).getCurrentDestination().getId());
            assertEquals(false, home.binding.drawer.isOpen());
            assertEquals(View.GONE, home.binding.btnCreatePost.getVisibility());
            waitFor(() -> true);
        }
        // After the loop the settings screen is showing, and llSave is visible there.
        assertEquals(View.VISIBLE, home.binding.llSave.getVisibility());
        // A row already on the stack pops back to it instead of stacking a second copy.
        int depth = nav(home).getBackStack().size();
        // My FollowOuts is already on the back stack from the loop, so tapping it must leave fewer
        // entries than before.
        tap(home, R.id.tvMyFollowOuts);
        assertEquals(R.id.myfollowouts, nav(home).getCurrentDestination().getId());
        assertTrue(nav(home).getBackStack().size() < depth);
        // Returning home shows the create-post button again and hides llSave.
        tap(home, R.id.tvHome);
        assertEquals(R.id.fragmentHome, nav(home).getCurrentDestination().getId());
        assertEquals(View.VISIBLE, home.binding.btnCreatePost.getVisibility());
        assertEquals(View.GONE, home.binding.llSave.getVisibility());
    }

    @Test
    public void anonymousUserGetsLoginPopupForMemberRows() {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        // Skipping login is followed by a wait until the login activity is finishing, and only
        // then is the home activity built.
        login.findViewById(R.id.tvSkipLogin).performClick();
        waitFor(login::isFinishing);
        ActivityHome home = home();
        // Each member row, and the create-post button, must show the login popup and leave the
        // home destination in place. The negative button dismisses the popup, so the next tap's
        // popup is the latest one.
        for (int row : new int[]{R.id.tvMyProfile, R.id.tvSetting, R.id.tvTravel, R.id.btnCreatePost}) {
            tap(home, row);
            AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Please log in to use this feature.", shadowOf(popup).getMessage().toString());
            assertEquals(R.id.fragmentHome, nav(home).getCurrentDestination().getId());
            popup.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
        // About and community open directly, with no popup.
        tap(home, R.id.tvAboutTerms);
        assertEquals(R.id.aboutterms, nav(home).getCurrentDestination().getId());
        tap(home, R.id.tvCommunity);
        assertEquals(R.id.communityFragment, nav(home).getCurrentDestination().getId());
        waitFor(() -> true);
        tap(home, R.id.tvMyNotification);
        // The notification row shows the same popup, and its positive button starts login,
        // finishes home and clears the anonymous flag.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertEquals(ActivityLogin.class.getName(), startedClass(home));
        assertTrue(home.isFinishing());
        assertEquals(false, Prefrences.getBool(PrefConstant.isAnonymousLogin));
    }

    @Test
    public void categoryRowsShowTheirSyvomexes() throws Exception {
        JsonObject host = signIn("Tia Moss");
        // The post carries one category id, and the travel row's screen is expected to list it.
        post("api/v1/followouts", token(host), "title", "Harbour walk", "lat", "40.70", "lng", "-74.01",
                "experience_categories[0]", "59b4977353c0fe0590600480");
        ActivityHome home = home();
        tap(home, R.id.tvTravel);
        waitFor(() -> true);
        assertEquals(R.id.syvoMexCategoryFragment, nav(home).getCurrentDestination().getId());
        // The carousel reference is taken once and checked again after the category changes, which
        // is valid only because the same screen is reused.
        RecyclerView carousel = screen(home).findViewById(R.id.rvMySyvoMex);
        waitFor(() -> carousel.getChildCount() > 0);
        assertEquals("Harbour walk", text(carousel.getChildAt(0), R.id.tvTitle).getText().toString());
        assertEquals("Tia Moss", text(screen(home), R.id.tvUserName).getText().toString());
        // Another category reuses the screen and reloads it; Political has no syvomex.
        tap(home, R.id.tvPolitical);
        waitFor(() -> text(screen(home), R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, carousel.getVisibility());
        assertEquals(R.id.syvoMexCategoryFragment, nav(home).getCurrentDestination().getId());
    }

    @Test
    public void logoutAsksThenClearsAndOpensLogin() throws Exception {
        signIn("Uma Vance");
        ActivityHome home = home();
        tap(home, R.id.btnLogout);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to logout?", shadowOf(confirm).getMessage().toString());
        // Cancelling leaves the login flag set and keeps the activity running.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        assertTrue(Prefrences.getBool(PrefConstant.isLogin));
        assertEquals(false, home.isFinishing());
        tap(home, R.id.btnLogout);
        // Confirming starts the login activity, finishes home and clears the login flag.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertEquals(ActivityLogin.class.getName(), startedClass(home));
        assertTrue(home.isFinishing());
        assertEquals(false, Prefrences.getBool(PrefConstant.isLogin));
        assertEquals("key", Prefrences.getString(PrefConstant.Token));
    }

    @Test
    public void startAsksForLocationAndForGps() throws Exception {
        signIn("Vic Ng");
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Both location providers are turned off before the activity is built, so its start-up
        // sees location as off.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ActivityHome home = home();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(101, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                asked.requestedPermissions);
        ShadowActivity.IntentSenderRequest gpsDialog = shadowOf(home).getLastIntentSenderRequest();
        assertEquals(214, gpsDialog.requestCode);
        // The queue of results-for-activity is read in order. The GPS dialog's entry comes first,
        // and the permission request's entry stays queued until the final check below.
        assertEquals(214, shadowOf(home).getNextStartedActivityForResult().requestCode);
        // Declining the in-app dialog sends the user to the system location settings.
        shadowOf(home).callOnActivityResult(214, Activity.RESULT_CANCELED, null);
        Intent settings = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // Coming back with GPS still off reopens the settings; with GPS on it ends there.
        shadowOf(home).receiveResult(settings, Activity.RESULT_OK, null);
        settings = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(home).receiveResult(settings, Activity.RESULT_OK, null);
        // Nothing new: only the start's permission request is left.
        assertEquals(101, shadowOf(home).getNextStartedActivityForResult().requestCode);

        // A second activity built with GPS on requests the permissions but shows no GPS dialog.
        ActivityHome withGps = home();
        assertEquals(101, shadowOf(withGps).getLastRequestedPermission().requestCode);
        assertNull(shadowOf(withGps).getLastIntentSenderRequest());

        // Location granted without background location: the app explains and asks for it.
        String[] asked101 = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // Granting in the shadow application makes permission checks agree with the results array,
        // where 0 equals PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked101);
        withGps.onRequestPermissionsResult(101, asked101, new int[]{0, 0});
        assertEquals(withGps.getString(R.string.location_allow_all_time),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void fixWithoutAnAddressStillShowsTheFeed() throws Exception {
        JsonObject me = signIn("Wyn Nowhere");
        // The post lies far from the fix set below, so a feed loaded around that fix should leave
        // it out.
        post("api/v1/followouts", token(me), "title", "Picnic far away", "lat", "51.5", "lng", "-0.12");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        moveTo(40.7, -74.0);
        // The static list is shared across activities and tests, so it is cleared here and the
        // later wait sees only what this start loads.
        ActivityOpenMap.list.clear();
        RecyclerView feed = screen(home()).findViewById(R.id.rvHome);
        // This first wait only covers the initial feed. The reload around the fix is checked next.
        waitFor(() -> feed.getChildCount() > 0);
        // The fix reloads the feed around it, without the far syvomex.
        waitFor(() -> !ActivityOpenMap.list.isEmpty() && ActivityOpenMap.list.stream().noneMatch(s -> s.getTitle().equals("Picnic far away")));
    }

    @Test
    public void resumingReloadsTheFeedAndHandlesEachAnswerOnce() throws Exception {
        JsonObject me = signIn("Ari Resumer");
        // The controller is kept so that the same activity can be paused and resumed.
        ActivityController<ActivityHome> screen = Robolectric.buildActivity(ActivityHome.class).setup();
        RecyclerView feed = screen(screen.get()).findViewById(R.id.rvHome);
        waitFor(() -> feed.getChildCount() > 0);
        screen.pause().resume();
        // The reload is treated as finished once the latest dialog is no longer showing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(ActivityOpenMap.list.size(), ActivityRedeemCoupon.list.size());

        // Revoking the stored token makes the next reload fail on the backend.
        backend.users.get(userId(me)).put("api_token", "revoked");
        int shown = ShadowToast.shownToastCount();
        screen.pause().resume();
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("Unauthenticated.", ShadowToast.getTextOfLatestToast());
        // Exactly one more toast shows that the failed answer was handled only once.
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void homeFeedShowsSyvomexesAndOpensThem() throws Exception {
        JsonObject me = signIn("Mo Reyes");
        post("api/v1/followouts", token(me), "title", "Early bird run", "lat", "40.75", "lng", "-73.99",
                "starts_at", "2000-01-01 08:00:00", "ends_at", "2099-01-01 08:00:00");
        ActivityHome home = home();
        RecyclerView feed = screen(home).findViewById(R.id.rvHome);
        // More than one child is needed because the feed holds the user's own post and another
        // user's post.
        waitFor(() -> feed.getChildCount() > 1);
        assertEquals("Early bird run", home.binding.tvTitle.getText().toString());
        assertEquals("Mo Reyes", text(screen(home), R.id.tvUserName).getText().toString());
        // Any earlier intents are drained here, so the next call sees only what the swipe started.
        started(home);
        swipeUp(feed, item(feed, "Early bird run"));
        Intent mine = started(home);
        assertEquals(ActivityMySyvomexPostDetail.class.getName(), mine.getComponent().getClassName());
        // The extra carries the post's data as a string that includes its title.
        assertTrue(mine.getStringExtra("mySyvomexData").contains("Early bird run"));

        // Centring another user's item shows its title and author.
        feed.scrollBy(item(feed, "Community meetup").getLeft() - item(feed, "Early bird run").getLeft(), 0);
        waitFor(() -> true);
        assertEquals("Community meetup", home.binding.tvTitle.getText().toString());
        assertEquals("Syvomex Team", text(screen(home), R.id.tvUserName).getText().toString());
        // Another user's post opens the general detail screen, while the user's own post opened
        // the own-post detail screen.
        swipeUp(feed, item(feed, "Community meetup"));
        assertEquals(ActivityPostDetail.class.getName(), startedClass(home));
        // The detail screen's post is read from a static field set before the activity starts.
        assertEquals("Community meetup", ActivityPostDetail.postData.getTitle());

        // The map icon on an item opens the map activity.
        item(feed, "Community meetup").findViewById(R.id.ivMap).performClick();
        assertEquals(ActivityOpenMap.class.getName(), startedClass(home));
    }
}

