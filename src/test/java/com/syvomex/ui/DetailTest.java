/*
 * Each test builds its own users and syvomexes by posting straight to the backend. It reaches a
 * screen the way a user would, mostly by tapping the home feed and replaying the captured intent,
 * then checks views and the backend's recorded collections. waitFor with an always-true condition
 * serves as "let posted main-thread work run". Static fields on screen classes
 * (ActivityPostDetail.postData, ActivityRedeemCoupon.list) and the backend's data outlive a single
 * test, so feed lookups go by title.
 */
package com.syvomex.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvomex.AppTest;
import com.syvomex.R;
import com.syvomex.data.pojo.profile.FollowoutsItem;
import com.syvomex.ui.activity.ActivityCreatePostHome;
import com.syvomex.ui.activity.ActivityHome;
import com.syvomex.ui.activity.ActivityImageAndVideoZoom;
import com.syvomex.ui.activity.ActivityMySyvomexPostDetail;
import com.syvomex.ui.activity.ActivityOpenSyvomex;
import com.syvomex.ui.activity.ActivityPostDetail;
import com.syvomex.ui.activity.ActivityRedeemCoupon;
import com.syvomex.ui.activity.ProfileActivity;
import com.syvomex.ui.activity.WebviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The syvomex detail screens and what opens from them. */
public class DetailTest extends AppTest {

    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Creates a syvomex on the backend as this user; returns its JSON. Fields given in more replace the defaults. */
    private static JsonObject created(JsonObject login, String title, String... more) throws Exception {
        // The defaults place the syvomex at 40.7, -74.0 with radius 300, and more is appended
        // after them. For example, ("description", "<b>Live</b> music") makes a 14-entry form with
        // description twice.
        String[] form = {"title", title, "description", "Live music", "address", "1 Main St",
                "lat", "40.7", "lng", "-74.0", "radius", "300"};
        String[] all = new String[form.length + more.length];
        System.arraycopy(form, 0, all, 0, form.length);
        System.arraycopy(more, 0, all, form.length, more.length);
        // The created syvomex is taken as the first element of data.followouts in the answer.
        return post("api/v1/followouts", token(login), all).getAsJsonObject("data")
                .getAsJsonArray("followouts").get(0).getAsJsonObject();
    }

    private static String syvomex(JsonObject login, String title, String... more) throws Exception {
        return created(login, title, more).get("_id").getAsString();
    }

    /**
     * Posts a check-in as that user directly, without any screen.
     */
    private static void checkIn(JsonObject login, String syvomexId) throws Exception {
        post("api/v1/checkin", token(login), "id", syvomexId);
    }

    /**
     * Returns the first check-in matching both syvomex and user, or null, so waitFor can poll
     * until a screen's check-in reaches the backend.
     */
    private static Map<String, Object> checkin(String syvomexId, JsonObject login) {
        for (Map<String, Object> c : backend.checkins) {
            if (c.get("syvomex_id").equals(syvomexId) && c.get("user_id").equals(userId(login))) return c;
        }
        return null;
    }

    /**
     * Opens home as the signed-in user and taps the newest feed item with this title (the feed is
     * ordered by start time); returns the started intent.
     */
    private static Intent tapOnHome(String title) {
        // A fresh home screen on each call, so the intent returned comes from this screen's own
        // start records.
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        RecyclerView rv = home.findViewById(R.id.rvHome);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Scans from the last position backwards, so when several items share the title, the one
        // listed last is tapped.
        for (int i = rv.getAdapter().getItemCount() - 1; i >= 0; i--) {
            rv.scrollToPosition(i);
            // One idle lets the scroll lay out, so findViewByPosition finds the row.
            waitFor(() -> true);
            View item = rv.getLayoutManager().findViewByPosition(i);
            if (title.equals(((TextView) item.findViewById(R.id.tvTitle)).getText().toString())) {
                item.performClick();
                // getNextStartedActivity consumes the recorded start, so later checks on home see
                // only newer ones.
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError(title + " is not in the feed");
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Checking the class first makes a wrong navigation fail with both class names instead of
        // a later lookup error.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        waitFor(() -> true);
        return a;
    }

    /** Whether the latest activity started is this screen. */
    private static boolean started(Class<?> screen) {
        // peek leaves the start recorded, unlike getNextStartedActivity, and the application
        // shadow sees starts made by any activity.
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return last != null && last.getComponent() != null && last.getComponent().getClassName().equals(screen.getName());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the more-options sheet of a detail screen and taps one of its rows. */
    private static void option(Activity detail, int row) {
        detail.findViewById(R.id.ivMoreOptions).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(row).performClick();
        // Confirms that a row tap closes the sheet before the results of that row's action are
        // awaited.
        assertFalse(sheet.isShowing());
        waitFor(() -> true);
    }

    private static View dialogView(FragmentActivity a, String tag) {
        // A DialogFragment is added by an asynchronous commit, so it is polled for by tag;
        // requireView fails if its view was never created.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    /** Waits until the dialog's list shows all its rows, laid out, and each one reads this name. */
    private static void everyRowReads(RecyclerView list, String name) {
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView row = list.getChildAt(i).findViewById(R.id.tvUserName);
                // Zero width means the row is not laid out yet. Comparing the child count with the
                // adapter's requires every row to be on screen at once, so this suits short lists.
                if (row.getWidth() == 0 || !name.contentEquals(row.getText())) return false;
            }
            return list.getChildCount() == list.getAdapter().getItemCount();
        });
    }

    private static Map<String, Object> message(JsonObject from) {
        // Looks messages up by sender only, which is why the tests send feedback as freshly
        // registered users.
        for (Map<String, Object> m : backend.messages) if (m.get("from_id").equals(userId(from))) return m;
        return null;
    }

    private static void sendFeedback(Activity detail, String text) {
        option(detail, R.id.llFeedback);
        // The alert's R.id.input field holds the feedback, and the positive button submits
        // whatever text it has, empty included.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(R.id.input)).setText(text);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    // ---------------------------------------------------------------- post detail

    @Test
    public void otherUsersSyvomexShowsDetailsAndRegistersGeofence() throws Exception {
        JsonObject fan = signIn("Fay Fan");
        String id = syvomex(signIn("Hal Host"), "Jazz night", "description", "<b>Live</b> music");
        // Writing an accepted followee straight into the backend gives the detail's followee list
        // exactly one row.
        backend.followees.add(new HashMap<>(Map.of("_id", "f" + id, "syvomex_id", id, "user_id", userId(fan), "status", "accepted")));
        // The viewer signs in last, and the stored login is overwritten by each signIn, so the
        // screens open as this user.
        JsonObject me = signIn("Vic Viewer");

        ActivityPostDetail detail = open(ActivityPostDetail.class, tapOnHome("Jazz night"));
        // Opening the detail reports a check-in, and with location granted its first status is
        // pending.
        waitFor(() -> checkin(id, me) != null);
        assertEquals("pending", checkin(id, me).get("status"));
        assertEquals("Jazz night", text(detail, R.id.tvTitle));
        // The HTML description is shown as plain text.
        assertEquals("Live music", text(detail, R.id.tvDesc));
        assertEquals("Hal Host", text(detail, R.id.tvAuthorName));
        assertEquals("1 Main St", text(detail, R.id.tvLocation));
        // The coordinates line is built from the posted lat and lng with fixed labels.
        assertEquals("Latitude : 40.7 Longitude : -74.0", text(detail, R.id.tvLatLng));
        // The default form sets no deal fields, and this view is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tvDeals).getVisibility());
        RecyclerView followees = detail.findViewById(R.id.followeeList);
        waitFor(() -> followees.getAdapter() != null);
        assertEquals(1, followees.getAdapter().getItemCount());
        // Marker at the syvomex's latitude and a circle with the posted 300 m radius.
        assertEquals(40.7, detail.map.markers.get(0).getPosition().latitude, 0);
        assertEquals(300, detail.map.circles.get(0).getRadius(), 0);
    }

    @Test
    public void detailWithoutLocationAsksForItThenMarksTheMap() throws Exception {
        syvomex(signIn("Joy Host"), "Kite day");
        signIn("Kai Viewer");
        // The tap happens while permissions are still granted, so only the detail screen runs
        // without them.
        Intent tapped = tapOnHome("Kite day");
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        ActivityPostDetail detail = open(ActivityPostDetail.class, tapped);
        assertTrue(detail.map.markers.isEmpty());
        // With location denied the map starts empty and the screen asks for fine location.
        assertTrue(java.util.Arrays.asList(shadowOf(detail).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        // The test delivers the answer itself after granting, using the recorded request code; 0
        // is PackageManager.PERMISSION_GRANTED.
        detail.onRequestPermissionsResult(shadowOf(detail).getLastRequestedPermission().requestCode, location, new int[]{0, 0});
        assertEquals(40.7, detail.map.markers.get(0).getPosition().latitude, 0);
    }

    @Test
    public void virtualSyvomexChecksInAndOpensItsAddress() throws Exception {
        // The virtual address is a path on the backend's own host.
        String room = url("rooms/jam");
        String id = syvomex(signIn("Ivo Host"), "Online jam", "is_virtual", "1", "virtual_address", room);
        JsonObject me = signIn("Wes Viewer");
        // Without fine location no geofence is registered, whose "pending" report would follow the check-in.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        ActivityPostDetail detail = open(ActivityPostDetail.class, tapOnHome("Online jam"));
        waitFor(() -> checkin(id, me) != null);
        // The check-in is recorded as enter at once, even though no geofence is registered without
        // fine location.
        assertEquals("enter", checkin(id, me).get("status"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llVirtualAddress).getVisibility());
        // WebviewActivity loads Constant.webViewUrl, so finding the room URL loaded shows that the
        // detail screen stored the virtual address there before starting it.
        WebviewActivity web = open(WebviewActivity.class, shadowOf(detail).getNextStartedActivity());
        assertEquals(room, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    // ---------------------------------------------------------------- options sheet

    @Test
    public void optionsSheetSendsFeedbackListsCheckinsSavesAndReports() throws Exception {
        JsonObject guest = signIn("Gus Guest");
        JsonObject host = signIn("Ola Host");
        String id = syvomex(host, "Open mic");
        // Two other users check in, and the who-checked-in dialog below counts both.
        checkIn(guest, id);
        checkIn(signIn("Hugo Guest"), id);
        JsonObject me = signIn("Max Member");
        ActivityPostDetail detail = open(ActivityPostDetail.class, tapOnHome("Open mic"));

        sendFeedback(detail, "Great show");
        waitFor(() -> message(me) != null);
        assertEquals("Great show", message(me).get("message"));
        // Feedback is addressed to the syvomex's author.
        assertEquals(userId(host), message(me).get("to_id"));
        toast("Feedback submitted successfully");

        option(detail, R.id.llWhoFollowed);
        RecyclerView who = dialogView(detail, "whoSyvoMexDialog").findViewById(R.id.rvWhoSyvoMex);
        assertEquals(2, who.getAdapter().getItemCount());
        everyRowReads(who, "Ola Host");

        option(detail, R.id.llSave);
        // Saving is verified on the backend by a favorite that links this user to this syvomex.
        waitFor(() -> backend.favorites.stream().anyMatch(f -> f.get("user_id").equals(userId(me)) && f.get("favoriteable_id").equals(id)));

        option(detail, R.id.llReport);
        Intent mail = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // This screen's report subject uses the "Syvomex Flag: " prefix, unlike the other-user
        // menu of ActivityMySyvomexPostDetail below.
        assertEquals("Syvomex Flag: " + id, mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // Asked about a syvomex the server no longer has, the screen only hides its loader.
        backend.followouts.remove(id);
        option(detail, R.id.llWhoFollowed);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        syvomex(signIn("Pia Host"), "Quiet talk");
        JsonObject me = signIn("Rex Member");
        ActivityPostDetail detail = open(ActivityPostDetail.class, tapOnHome("Quiet talk"));
        sendFeedback(detail, "");
        toast("Please enter feedback");
        // No message reached the backend, so the refusal happens before any request is made.
        assertNull(message(me));
    }

    // ---------------------------------------------------------------- geofence transitions

    @Test
    public void crossingTheGeofenceReportsEnterAndExit() throws Exception {
        String id = syvomex(signIn("Gil Host"), "Street fair");
        JsonObject me = signIn("Ned Nomad");
        open(ActivityPostDetail.class, tapOnHome("Street fair"));
        waitFor(() -> checkin(id, me) != null);

        // The syvomex sits at latitude 40.7 with a 300 m radius: 40.7005 is about 0.0005 x 111 km
        // ≈ 56 m north, inside, while 40.71 is about 1.1 km north, outside.
        moveTo(40.7005, -74.0);
        waitFor(() -> "enter".equals(checkin(id, me).get("status")));
        moveTo(40.71, -74.0);
        waitFor(() -> "exit".equals(checkin(id, me).get("status")));
    }

    // ---------------------------------------------------------------- my syvomex detail

    @Test
    public void ownerMenuShowsWhoSyvomexdAndDeletesToHome() throws Exception {
        JsonObject guest = signIn("Una Guest"), guest2 = signIn("Ula Guest");
        JsonObject me = signIn("Oz Owner");
        // Created by the signed-in owner, so tapping it in the feed opens
        // ActivityMySyvomexPostDetail, which open() asserts.
        String id = syvomex(me, "Book swap");
        checkIn(guest, id);
        checkIn(guest2, id);

        ActivityMySyvomexPostDetail detail = open(ActivityMySyvomexPostDetail.class, tapOnHome("Book swap"));
        // Waits for the author name as the sign that the details have loaded.
        waitFor(() -> text(detail, R.id.tvAuthorName).equals("Oz Owner"));
        assertEquals("Live music", text(detail, R.id.tvDesc));
        assertEquals("1 Main St", text(detail, R.id.tvLocation));
        assertEquals("Latitude : 40.7 Longitude : -74.0", text(detail, R.id.tvLatLng));

        option(detail, R.id.llWhoFollowed);
        RecyclerView who = dialogView(detail, "whoSyvoMexDialogMyPostDetail").findViewById(R.id.rvWhoSyvoMex);
        waitFor(() -> who.getAdapter() != null);
        assertEquals(2, who.getAdapter().getItemCount());
        everyRowReads(who, "Oz Owner");

        option(detail, R.id.llDelete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The message text, line break included, must match exactly.
        assertEquals("Are you sure you want to\ndelete SyvoMex?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming starts home and removes the syvomex from the backend; both are checked.
        waitFor(() -> started(ActivityHome.class));
        assertFalse(backend.followouts.containsKey(id));
    }

    @Test
    public void otherUsersGetTheOtherMenuOnMySyvomexDetail() throws Exception {
        // created() keeps the full JSON, which supplies both the id and the author_id checked
        // below.
        JsonObject chess = created(signIn("Sid Host"), "Chess club");
        String id = chess.get("_id").getAsString();
        JsonObject visitor = signIn("Tia Visitor");
        // ActivityOpenSyvomex forwards a profile grid item (FollowoutsItem) as this extra.
        Gson gson = new Gson();
        // Round-tripping through FollowoutsItem drops any JSON fields that class lacks, since Gson
        // ignores unknown fields.
        Intent open = new Intent().putExtra("mySyvomexData", gson.toJson(gson.fromJson(chess, FollowoutsItem.class)));
        // Built directly with the extra rather than from a tap, so open()'s class check is not
        // used here.
        ActivityMySyvomexPostDetail detail = Robolectric.buildActivity(ActivityMySyvomexPostDetail.class, open).setup().get();
        waitFor(() -> text(detail, R.id.tvAuthorName).equals("Sid Host"));
        detail.findViewById(R.id.ivMoreOptions).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The visitor's sheet has no delete row at all, so findViewById returns null.
        assertNull(sheet.findViewById(R.id.llDelete));
        sheet.findViewById(R.id.llReport).performClick();
        // The report subject here carries the plain "Syvomex: " prefix.
        assertEquals("Syvomex: " + id, shadowOf(detail).getNextStartedActivity().getStringExtra(Intent.EXTRA_SUBJECT));
        sendFeedback(detail, "Nice club");
        waitFor(() -> message(visitor) != null);
        // Feedback is addressed to author_id from the created JSON.
        assertEquals(chess.get("author_id").getAsString(), message(visitor).get("to_id"));
        toast("Feedback submitted successfully");
    }

    // ---------------------------------------------------------------- invite subscribers

    /** Opens the invite dialog from the owner's detail screen; the device then turns while it shows. */
    private static DialogFragment inviteDialog(String title) {
        // Built through a controller rather than open() because recreate() is needed later.
        ActivityController<ActivityMySyvomexPostDetail> detail = Robolectric.buildActivity(ActivityMySyvomexPostDetail.class, tapOnHome(title)).setup();
        // One idle lets pending main-thread work run before the menu is opened.
        waitFor(() -> true);
        option(detail.get(), R.id.llInvite);
        dialogView(detail.get(), "inviteSubscribersDialog");
        // recreate() destroys and rebuilds the activity as on rotation, and the dialog must come
        // back under the same tag.
        detail.recreate();
        dialogView(detail.get(), "inviteSubscribersDialog");
        // Returns the instance restored in the new activity, not the one first shown.
        return (DialogFragment) detail.get().getSupportFragmentManager().findFragmentByTag("inviteSubscribersDialog");
    }

    @Test
    public void inviteListsCheckedInUsersButMeAndInvitesTheChosen() throws Exception {
        JsonObject guest = signIn("Vel Guest"), guest2 = signIn("Val Guest");
        JsonObject me = signIn("Wu Owner");
        String id = syvomex(me, "Garden day");
        checkIn(guest, id);
        checkIn(guest2, id);
        // The owner checks in too, yet the list shows two rows, so the owner's own check-in is
        // left out.
        checkIn(me, id);

        DialogFragment invite = inviteDialog("Garden day");
        RecyclerView list = invite.requireView().findViewById(R.id.rvInviteSubscriber);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // Each row's check box listens once the row's details have arrived.
        everyRowReads(list, "Wu Owner");
        ((CheckBox) list.getChildAt(0).findViewById(R.id.cbInvite)).setChecked(true);
        invite.requireView().findViewById(R.id.btnInvite).performClick();
        toast("Users invited");
        // After a successful invite the dialog is removed from the fragment manager.
        assertFalse(invite.isAdded());
    }

    @Test
    public void inviteWithNobodyChosenSendsNothing() throws Exception {
        JsonObject guest = signIn("Xan Guest");
        JsonObject me = signIn("Yul Owner");
        String id = syvomex(me, "Beach clean");
        checkIn(guest, id);

        DialogFragment invite = inviteDialog("Beach clean");
        invite.requireView().findViewById(R.id.btnInvite).performClick();
        toast("No Users have been selected");
        waitFor(() -> true);
        // Even with nobody chosen, the dialog closes after its toast.
        assertFalse(invite.isAdded());
    }

    // ---------------------------------------------------------------- open flyer

    @Test
    public void profileFlyerOpensAndSwipesUpToDetail() throws Exception {
        syvomex(signIn("Zed Owner"), "Film club");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        RecyclerView grid = profile.findViewById(R.id.rcSyvoMex);
        // Waits for the adapter, its data and a laid-out child, since performClick needs a real
        // row view.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0 && grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();

        ActivityOpenSyvomex flyer = open(ActivityOpenSyvomex.class, shadowOf(profile).getNextStartedActivity());
        assertEquals("Film club", text(flyer, R.id.tvTitle));
        assertEquals("Zed Owner", text(flyer, R.id.tvUserName));
        View page = flyer.findViewById(R.id.ivSyvomex);
        // A press at y=800 released 10 ms later at y=600 is a 200 px upward swipe, which the flyer
        // screen answers by opening the detail.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 800, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 600, 0));
        ActivityMySyvomexPostDetail detail = open(ActivityMySyvomexPostDetail.class, shadowOf(flyer).getNextStartedActivity());
        waitFor(() -> text(detail, R.id.tvAuthorName).equals("Zed Owner"));
        flyer.findViewById(R.id.btnCreatePost).performClick();
        // The create button on the flyer screen starts the create-post screen.
        assertEquals(ActivityCreatePostHome.class.getName(), shadowOf(flyer).getNextStartedActivity().getComponent().getClassName());
    }

    // ---------------------------------------------------------------- image/video zoom

    @Test
    public void ownDetailImageOpensZoom() throws Exception {
        String id = syvomex(signIn("Ada Host"), "Art walk");
        // The backend's stored map is edited in place, so the next details answer carries this
        // flyer_url.
        backend.followouts.get(id).put("flyer_url", url("files/art"));
        // postData is static, so without this reset a value set by an earlier test in the same JVM
        // would still be present.
        ActivityPostDetail.postData = null; // as on a fresh start: no other user's syvomex opened
        Intent tapped = tapOnHome("Art walk");
        ActivityMySyvomexPostDetail detail;
        synchronized (backend) {
            // A tap while the details still load opens nothing.
            detail = open(ActivityMySyvomexPostDetail.class, tapped);
            detail.findViewById(R.id.ivImage).performClick();
            assertFalse(started(ActivityImageAndVideoZoom.class));
        }
        waitFor(() -> text(detail, R.id.tvAuthorName).equals("Ada Host"));
        detail.findViewById(R.id.ivImage).performClick();
        Intent zoom = shadowOf(detail).getNextStartedActivity();
        // An image flyer travels as image_url, and the zoom screen then shows the image view and
        // hides the video view.
        assertEquals(url("files/art"), zoom.getStringExtra("image_url"));
        ActivityImageAndVideoZoom screen = open(ActivityImageAndVideoZoom.class, zoom);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivUserImage).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.vvUserVideoView).getVisibility());
    }

    @Test
    public void videoFlyerPlaysInDetailAndZoom() throws Exception {
        String id = syvomex(signIn("Cal Host"), "Dance show");
        // Replacing flyer with a video map holding HLS and MP4 URLs makes the flyer a video.
        backend.followouts.get(id).put("flyer", Map.of("video", Map.of("url_m3u8", url("v/dance.m3u8"), "url_mp4", url("v/dance.mp4"))));
        signIn("Dot Viewer");
        ActivityPostDetail detail = open(ActivityPostDetail.class, tapOnHome("Dance show"));
        assertEquals(View.GONE, detail.findViewById(R.id.ivImage).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.vvUserVideo).getVisibility());
        detail.findViewById(R.id.vvUserVideo).performClick();
        Intent zoom = shadowOf(detail).getNextStartedActivity();
        // Of the two URLs, the MP4 one is passed to the zoom screen as video_url.
        assertEquals(url("v/dance.mp4"), zoom.getStringExtra("video_url"));
        ActivityImageAndVideoZoom screen = open(ActivityImageAndVideoZoom.class, zoom);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vvUserVideoView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ivUserImage).getVisibility());
    }

    // ---------------------------------------------------------------- redeem coupon

    @Test
    public void redeemShowsStartTimeAndFeedOnMap() throws Exception {
        signIn("Eli Member");
        Robolectric.buildActivity(ActivityHome.class).setup();
        // Opening home fills the static ActivityRedeemCoupon.list, and its becoming non-empty
        // signals that the data arrived.
        waitFor(() -> !ActivityRedeemCoupon.list.isEmpty());
        // The seeded reward program's syvomex id becomes the redeem screen's id extra.
        String seed = (String) backend.rewardPrograms.get(0).get("syvomex_id");
        ActivityRedeemCoupon redeem = open(ActivityRedeemCoupon.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityRedeemCoupon.class).putExtra("id", seed));
        waitFor(() -> text(redeem, R.id.tvStartAt).startsWith("Start at"));
        // The whole formatted line is compared, so any change to its pattern or wording fails
        // here.
        assertEquals("Start at 09:00 AM, Mon, Jan 1th, 2024", text(redeem, R.id.tvStartAt));
        // getMapAsync hands over the map once it is ready, and the AtomicReference carries it out
        // of the callback.
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) redeem.getSupportFragmentManager().findFragmentById(R.id.mapviews)).getMapAsync(map::set);
        waitFor(() -> map.get() != null);
        boolean seedMarked = false;
        // Exact double comparison is used, so a marker must carry the seeded coordinates
        // unchanged.
        for (MarkerOptions m : map.get().markers) seedMarked |= m.getPosition().latitude == 40.7484 && m.getPosition().longitude == -73.9857;
        assertTrue(seedMarked);
    }

    // ---------------------------------------------------------------- post detail by JSON

    @Test
    public void postDetailByJsonShowsThePost() throws Exception {
        String json = created(signIn("Fox Host"), "Food market").toString();
        // A separate ActivityPostDetail class, in the post_details package, which takes the
        // syvomex as JSON in the postData extra.
        com.syvomex.ui.post_details.ActivityPostDetail detail = Robolectric.buildActivity(
                com.syvomex.ui.post_details.ActivityPostDetail.class, new Intent().putExtra("postData", json)).setup().get();
        // Checked straight after setup with no waitFor, so these fields are filled from the extra
        // without waiting on the backend.
        assertEquals("Food market", text(detail, R.id.tvTitle));
        assertEquals("Fox Host", text(detail, R.id.tvAuthorName));
        assertEquals("1 Main St", text(detail, R.id.tvLocation));
    }
}
