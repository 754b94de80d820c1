/*
 * Runs the posting screens end to end under Robolectric, then checks the syvomex records the
 * backend holds. It covers a quick post from home with and without a found address, the full
 * create form with audience, camera flyer and title check, and the map reached from a feed item.
 * DeviceGeocoder takes the place of every Geocoder the app builds and answers reverse lookups from
 * a static list; deviceAt fills that list after granting location and enabling GPS. Screens are
 * chained by clicking in one activity, taking the next explicit started intent from it, and
 * building the target with that intent, so the click must come before open. latestBy then finds
 * the user's last matching record by author_id.
 */
package com.syvomex.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonObject;
import com.syvomex.AppTest;
import com.syvomex.R;
import com.syvomex.dialog.SyvoMexCommunity;
import com.syvomex.ui.activity.ActivityCreatePost;
import com.syvomex.ui.activity.ActivityCreatePostHome;
import com.syvomex.ui.activity.ActivityHome;
import com.syvomex.ui.activity.ActivityOpenMap;
import com.syvomex.ui.activity.ActivityPostDetail;
import com.syvomex.ui.activity.ProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(shadows = PostingTest.DeviceGeocoder.class)
public class PostingTest extends AppTest {
    private static final String ADDRESS = "350 5th Ave, New York, NY 10118";

    /** The device's geocoder: every Geocoder the app makes answers with the addresses set here. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Static and not reset between tests: deviceAt replaces it, and a test that never calls
         * deviceAt sees whatever list the previous test left. An empty list means no address is
         * found at the fix.
         */
        static List<Address> answer = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Ignores the coordinates and the max count and returns the same list each time, so the
         * address's latitude and longitude are the ones deviceAt set, not the point asked about.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            return answer;
        }
    }

    /** Location allowed, GPS on with a fix at (lat, lng), and the geocoder knowing the address there. */
    private static void deviceAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        moveTo(lat, lng);
        Address address = new Address(Locale.US);
        address.setAddressLine(0, ADDRESS);
        address.setLocality("New York");
        address.setAdminArea("NY");
        address.setPostalCode("10118");
        address.setLatitude(lat);
        address.setLongitude(lng);
        // Replaces the list instead of adding to it, so every later lookup gets exactly this one
        // address until a test sets answer again.
        DeviceGeocoder.answer = Collections.singletonList(address);
    }

    private static Intent started(Activity from) {
        // Takes started intents off the activity's queue and drops those without a component,
        // which are implicit ones, until an explicit one appears. The skipped intents are
        // consumed, and null comes back when the queue runs out. Example: a queue holding an
        // implicit intent and then one for ProfileActivity returns the ProfileActivity intent and
        // leaves the queue empty.
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null && next.getComponent() == null) ;
        return next;
    }

    /**
     * Builds the screen with the very intent that was started, so its extras arrive, and setup
     * runs create, start and resume.
     */
    private static <A extends Activity> A open(Activity from, Class<A> screen) {
        Intent next = started(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static ActivityCreatePostHome quickPost() {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        home.binding.btnCreatePost.performClick();
        return open(home, ActivityCreatePostHome.class);
    }

    /** The newest syvomex the backend holds from this user. */
    private static Map<String, Object> latestBy(JsonObject login) {
        // Keeps overwriting found, so the last match in the map's iteration order wins. Null means
        // the user has no record, and the tests use that to prove a tap sent nothing.
        Map<String, Object> found = null;
        for (Map<String, Object> f : backend.followouts.values()) if (userId(login).equals(f.get("author_id"))) found = f;
        return found;
    }

    @Test
    public void quickPostSendsTheDeviceLocation() throws Exception {
        JsonObject me = signIn("Wes Hale");
        deviceAt(40.7484, -73.9857);
        ActivityCreatePostHome quick = quickPost();
        quick.binding.btnPostFollout.performClick();
        toast("Post created successfully!");
        Map<String, Object> post = latestBy(me);
        assertEquals(ADDRESS, post.get("address"));
        assertEquals("10118", post.get("zip_code"));
        assertEquals(40.7484, (Double) post.get("lat"), 1e-9);
        assertEquals(-73.9857, (Double) post.get("lng"), 1e-9);
    }

    /**
     * The geocoder finds an address when the screen opens but nothing afterwards. The first tap
     * must send no post, and the second must send the fix alone, with a null address and the
     * author's name plus "'s syvomex" as the title.
     */
    @Test
    public void quickPostWithoutAnAddressSendsTheFixOnTheNextTap() throws Exception {
        JsonObject me = signIn("Abe Cole");
        deviceAt(40.6892, -74.0445);
        ActivityCreatePostHome quick = quickPost();
        // Emptied only after the screen is open, so only lookups made from here on find no
        // address.
        DeviceGeocoder.answer = Collections.emptyList();
        quick.binding.btnPostFollout.performClick();
        waitFor(() -> true);
        assertNull(latestBy(me));
        quick.binding.btnPostFollout.performClick();
        toast("Post created successfully!");
        Map<String, Object> post = latestBy(me);
        assertEquals(40.6892, (Double) post.get("lat"), 1e-9);
        assertNull(post.get("address"));
        assertEquals("Abe Cole's syvomex", post.get("title"));
    }

    @Test
    public void createSyvomexSendsTheForm() throws Exception {
        JsonObject me = signIn("Xena Roe");
        deviceAt(40.7306, -73.9866);
        ActivityCreatePostHome quick = quickPost();
        quick.binding.btnCreateFollout.performClick();
        ActivityCreatePost create = open(quick, ActivityCreatePost.class);
        assertEquals("Xena Roe", create.binding.tvAuthorName.getText().toString());
        assertEquals(ADDRESS, create.binding.tvLocation.getText().toString());
        assertEquals("40.7306", create.binding.tvLatitude.getText().toString());

        create.binding.llBy.performClick();
        assertEquals(ProfileActivity.class.getName(), started(create).getComponent().getClassName());

        create.binding.llCommunity.performClick();
        waitFor(() -> true);
        // findFirst().get() throws if no SyvoMexCommunity fragment was added, so the test stops
        // right here when the audience tap shows no dialog.
        DialogFragment audience = (DialogFragment) create.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SyvoMexCommunity).findFirst().get();
        RecyclerView options = audience.requireView().findViewById(R.id.rcSyvoMexCommunity);
        // A finger taps the middle of the "Public" row in the shown dialog's window.
        View row = options.getChildAt(1);
        // getLocationInWindow gives the row's top-left corner inside the dialog's window, and half
        // the row's size is added to reach its centre. For example, a row at (0, 120) sized 400 by
        // 60 gives x 200 and y 150.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        // The events go to the dialog window's decor view, so the tap passes through normal touch
        // dispatch to whatever lies under that point instead of calling the row's click directly.
        View window = audience.requireDialog().getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> true);
        assertEquals("Public", create.binding.tvSyvomexPrivacy.getText().toString());

        // The camera: once allowed, a photo taken becomes the flyer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Registering an activity for ACTION_IMAGE_CAPTURE lets the package manager resolve the
        // capture intent; the package and class named here are never run.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(create.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        create.binding.ivImage.performClick();
        Intent takePhoto = shadowOf(create).getNextStartedActivityForResult().intent;
        // A bitmap under the "data" extra is how ACTION_IMAGE_CAPTURE returns a thumbnail when no
        // output location was given. The result is sent for the same intent the screen started for
        // its result.
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        shadowOf(create).receiveResult(takePhoto, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        create.binding.edtTitle.setText("Rooftop jazz");
        create.binding.edtDesc.setText("Live trio at sunset");
        create.binding.edtTickets.setText("https://tickets.example/jazz");
        create.binding.btnCreateFromClaims.performClick();
        toast("Created successfully");
        assertTrue(create.isFinishing());
        Map<String, Object> post = latestBy(me);
        assertEquals("Rooftop jazz", post.get("title"));
        assertEquals("Live trio at sunset", post.get("description"));
        assertEquals(ADDRESS, post.get("address"));
        assertEquals(40.7306, (Double) post.get("lat"), 1e-9);
        // Stored lowercase, although the form's label reads "Public".
        assertEquals("public", post.get("privacy_type"));
        assertEquals("https://tickets.example/jazz", post.get("tickets_url"));
        assertNotNull(post.get("flyer_url"));
        assertEquals(false, post.get("is_virtual"));
    }

    @Test
    public void createSyvomexNeedsTitleAndTakesVirtualAddress() throws Exception {
        JsonObject me = signIn("Yul Brand");
        deviceAt(40.7306, -73.9866);
        ActivityCreatePost create = Robolectric.buildActivity(ActivityCreatePost.class).setup().get();
        create.binding.btnCreateFromClaims.performClick();
        waitFor(() -> true);
        // String.valueOf turns a missing error into the text "null", so a mismatch shows in the
        // assertion instead of as a NullPointerException.
        assertEquals("Please enter a title", String.valueOf(create.binding.edtTitle.getError()));
        assertNull(latestBy(me));

        create.binding.chkAddress.setChecked(true);
        assertEquals(View.GONE, create.binding.llLocation.getVisibility());
        assertEquals(View.VISIBLE, create.binding.llVirtualAddress.getVisibility());
        create.binding.edtTitle.setText("Online book club");
        create.binding.edtVirtualAddress.setText("https://meet.example/books");
        create.binding.btnCreateFromClaims.performClick();
        toast("Created successfully");
        Map<String, Object> post = latestBy(me);
        assertEquals(true, post.get("is_virtual"));
        assertEquals("https://meet.example/books", post.get("virtual_address"));
        assertEquals("followers", post.get("privacy_type"));
    }

    @Test
    public void openMapMarksTheFeedsSyvomexes() throws Exception {
        JsonObject me = signIn("Zoe Kent");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap avatar = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        avatar.eraseColor(Color.BLUE);
        avatar.compress(Bitmap.CompressFormat.PNG, 100, png);
        backend.files.put("avatar-zoe", png.toByteArray());
        backend.users.get(userId(me)).put("avatar_url", url("files/avatar-zoe"));
        post("api/v1/followouts", me.get("api_token").getAsString(), "title", "Zoe's picnic", "lat", "40.7812", "lng", "-73.9665");

        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // The feed sits in the primary navigation fragment of the nav host inside
        // authHostFragment, and rvHome is looked up in that fragment's view.
        RecyclerView feed = home.getSupportFragmentManager().findFragmentById(R.id.authHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.rvHome);
        waitFor(() -> feed.getChildCount() > 1);
        // The detail seen last gives the map its circle.
        View meetup = null;
        for (int i = 0; i < feed.getChildCount(); i++) {
            View item = feed.getChildAt(i);
            if ("Community meetup".contentEquals(((TextView) item.findViewById(R.id.tvTitle)).getText())) meetup = item;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        meetup.performClick();
        open(home, ActivityPostDetail.class);
        meetup.findViewById(R.id.ivMap).performClick();
        ActivityOpenMap map = open(home, ActivityOpenMap.class);
        waitFor(() -> map.mMap != null && marker(map, 40.7812, -73.9665) != null);
        assertNotNull(marker(map, 40.7812, -73.9665).getIcon());
        assertNull(marker(map, 40.7484, -73.9857).getIcon());
        assertEquals(40.7484, map.mMap.circles.get(0).getCenter().latitude, 0);
    }

    /**
     * Matches by exact double equality, so a marker is found only when its position holds the same
     * double as the literal, for example 40.7812. It returns null when none does, and the waitFor
     * condition treats that as not ready yet.
     */
    private static MarkerOptions marker(ActivityOpenMap map, double lat, double lng) {
        for (MarkerOptions m : map.mMap.markers) {
            if (m.getPosition().latitude == lat && m.getPosition().longitude == lng) return m;
        }
        return null;
    }
}
