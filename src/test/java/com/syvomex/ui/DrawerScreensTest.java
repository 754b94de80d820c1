/*
 * Drives ActivityHome's drawer screens under Robolectric with a signed-in user, and checks both
 * what each screen shows and what its taps leave in the backend's collections. Most tests set up
 * data by HTTP calls made as other users (post, get) or by editing the backend's maps directly.
 * They then start the activity with openHome, move through the nav host with open or
 * openAwayAndBack, and find rows by laying out RecyclerViews and searching view trees for text.
 * Sheets and dialogs are reached as child fragments by tag, and rotate recreates the activity to
 * check what survives. openHome must run before any helper that reads home.
 */
package com.syvomex.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvomex.AppTest;
import com.syvomex.R;
import com.syvomex.ui.activity.ActivityHome;
import com.syvomex.ui.activity.ActivityOpenSyvomex;
import com.syvomex.ui.activity.ActivityRedeemCoupon;
import com.syvomex.ui.activity.First5Fragment;
import com.syvomex.ui.activity.ProfileActivity;
import com.syvomex.ui.activity.Second5Fragment;
import com.syvomex.ui.activity.WebviewActivity;
import com.syvomex.ui.fragment.CommunityFragment;
import com.syvomex.ui.fragment.ProfileFragment;
import com.syvomex.ui.fragment.WebViewFragment;
import com.syvomex.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drawer screens of ActivityHome, signed in, against the backend stand-in. */
public class DrawerScreensTest extends AppTest {

    /**
     * The activity instance currently on screen; openHome and rotate replace it, so helpers read
     * it fresh instead of caching views across a rotation.
     */
    private ActivityHome home;
    /**
     * Kept so rotate can recreate the same activity through its controller.
     */
    private ActivityController<ActivityHome> screen;

    // ------------------------------------------------------------------ helpers

    private void openHome() {
        // setup() takes the activity through create, start, resume and visible, so the drawer rows
        // exist before open clicks them.
        screen = Robolectric.buildActivity(ActivityHome.class).setup();
        home = screen.get();
        waitFor(() -> true);
        // getNextStartedActivity removes each intent it returns, so this empty loop drains the
        // queue; later calls in a test then see only intents started by the test's own taps.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // drops the start-up permission request, so only screens opened by the test remain
        }
    }

    /** Waits until no request shows the progress dialog any more. */
    private static void settled() {
        // The latest dialog is taken to be the progress dialog; having no dialog at all and having
        // a dismissed one both count as settled.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps a drawer row and returns the fragment now shown in the nav host. */
    private Fragment open(int row) {
        // performClick runs the row's listener at once; the navigation it triggers gets a waitFor
        // pass before current() reads the nav host.
        home.findViewById(row).performClick();
        waitFor(() -> true);
        return current();
    }

    /**
     * Opens a drawer screen while the backend holds its answer, leaves it for Change Password and
     * comes back to it, so the answer reaches the screen's view made anew.
     */
    private Fragment openAwayAndBack(int row) {
        // All three opens run while this thread owns backend's monitor, so an answer held back by
        // that lock is released only after the third open. It then meets the screen's second view,
        // which checks that results are bound to the view that is live when they arrive.
        synchronized (backend) {
            open(row);
            open(R.id.tvChangePassword);
            // Returns the fragment from the second visit, not the one that was left for Change
            // Password.
            return open(row);
        }
    }

    /** The device turns: ActivityHome is made anew, with the screens and sheets it showed. */
    private void rotate() {
        // recreate() destroys the activity and builds a new one from saved state; home must be
        // read again because the old instance is finished.
        screen.recreate();
        home = screen.get();
        waitFor(() -> true);
    }

    private Fragment current() {
        // The nav host keeps the destination on screen in its child fragment manager as the
        // primary navigation fragment, not in the activity's own manager.
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.authHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String title() {
        // The toolbar title is set per destination, so tests compare it after navigating to prove
        // which screen is shown.
        return home.binding.tvTitle.getText().toString();
    }

    private static View withText(View v, String text) {
        // Depth-first in child order; only a whole-text match counts, and an EditText also matches
        // because it is a TextView.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null means no view in the tree has that text, which tests use with assertNull to prove
        // that a row is absent.
        return null;
    }

    /** Lays a list out on a tall page and waits until it shows the text; returns its row. */
    private static View row(RecyclerView list, String text) {
        // A RecyclerView only creates views for rows that fit its bounds, so each poll measures
        // and lays the list out 1080 wide and 20000 tall. Rows added by a later response are bound
        // on the next poll.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            return withText(list, text) != null;
        });
        // The view is non-null because the wait succeeded; climbing to the list's direct child
        // gives the whole row item, so callers can find buttons anywhere in it.
        View v = withText(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    private static JsonObject get(String path, String token) throws IOException {
        // Sends a GET with that user's bearer token, so a test can change server state as a user
        // other than the one signed in on the device.
        HttpURLConnection c = (HttpURLConnection) new URL(url(path)).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        // HttpURLConnection throws from getInputStream on status 400 and above, so error replies
        // are read from getErrorStream; both bodies are parsed as JSON.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        (c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).transferTo(bytes);
        return new Gson().fromJson(bytes.toString(StandardCharsets.UTF_8), JsonObject.class);
    }

    /** A user who is not signed in on the device; returns its login answer. */
    private static JsonObject otherUser(String name) throws IOException {
        // Whatever register returns is posted as the email, with password1 as the password for
        // every such user.
        return post("api/v1/login", null, "email", register(name), "password", "password1");
    }

    /** Posts a current syvomex for the user; returns its id. */
    private static String syvomex(JsonObject login, String title) throws IOException {
        // The new syvomex's id is taken from the first element of data.followouts in the reply;
        // every post uses the same coordinates.
        return post("api/v1/followouts", token(login), "title", title, "lat", "40.75", "lng", "-73.99")
                .getAsJsonObject("data").getAsJsonArray("followouts").get(0).getAsJsonObject().get("_id").getAsString();
    }

    /** A sheet or dialog the fragment shows under the tag, once its view exists. */
    private static Fragment child(Fragment parent, String tag) {
        // Waits twice: the manager knows the tag before the fragment has created its view, and
        // callers need that view to find buttons.
        waitFor(() -> parent.getChildFragmentManager().findFragmentByTag(tag) != null);
        Fragment f = parent.getChildFragmentManager().findFragmentByTag(tag);
        waitFor(() -> f.getView() != null);
        return f;
    }

    private static void tap(Fragment f, int id) {
        // requireView throws if the fragment has no view, for example an instance left behind by a
        // rotate.
        f.requireView().findViewById(id).performClick();
        waitFor(() -> true);
    }

    // ------------------------------------------------------------------ profile

    @Test
    public void myProfileShowsMeMyGridAndOwnerSheet() throws Exception {
        JsonObject me = signIn("Pia Owner");
        syvomex(me, "Picnic with Pia");
        // The stored user is edited directly so the profile loads an about text and exactly one
        // avatar.
        backend.users.get(userId(me)).put("about", "Picnics in the park");
        backend.users.get(userId(me)).put("avatars", List.of(Map.of("path", "pia.jpg")));
        openHome();
        ProfileFragment profile = (ProfileFragment) openAwayAndBack(R.id.tvMyProfile);
        assertEquals("My Profile", title());
        View root = profile.requireView();
        waitFor(() -> "Pia Owner".equals(((TextView) root.findViewById(R.id.tvUserName)).getText().toString()));
        assertEquals("Picnics in the park", ((TextView) root.findViewById(R.id.tvDesc)).getText().toString());
        // With one avatar, the dots row holds two children.
        assertEquals(2, ((ViewGroup) root.findViewById(R.id.layoutDots)).getChildCount());

        RecyclerView grid = root.findViewById(R.id.rcSyvoMex);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        // getItemCount alone creates no views, so the grid is laid out by hand before its first
        // cell can be clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
        grid.getChildAt(0).performClick();
        // The cell starts ActivityOpenSyvomex with the item serialized into json_data, so the
        // posted title appears in that extra.
        Intent flyer = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityOpenSyvomex.class.getName(), flyer.getComponent().getClassName());
        assertTrue(flyer.getStringExtra("json_data").contains("Picnic with Pia"));

        tap(profile, R.id.btnMore);
        // Enhance in the owner sheet navigates inside the nav host to WebViewFragment rather than
        // starting an activity.
        tap(child(profile, "ProfileMoreBottomSheet"), R.id.btnEnhance);
        assertTrue(current() instanceof WebViewFragment);
        assertEquals("Virtual Syvomex", title());
        // The edit address is built from the signed-in user's id and api token; the same string
        // must be both stored in the static Constant.webViewUrl and loaded by the WebView.
        String edit = "https://www.eventbeam.example/users/mobile/" + userId(me) + "/edit?api_token=" + token(me);
        assertEquals(edit, Constant.webViewUrl);
        assertEquals(edit, shadowOf((WebView) current().requireView().findViewById(R.id.webView)).getLastLoadedUrl());
        // MIXED_CONTENT_NEVER_ALLOW stops an https page from loading http subresources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW,
                ((WebView) current().requireView().findViewById(R.id.webView)).getSettings().getMixedContentMode());
    }

    @Test
    public void profileActivityShowsMyProfileAndOpensTheEditor() throws Exception {
        JsonObject me = signIn("Ros Standalone");
        // ProfileActivity shows the profile in frameLayout outside the drawer, so Enhance there
        // starts WebviewActivity instead of navigating.
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TextView name = screen.findViewById(R.id.tvUserName);
        waitFor(() -> "Ros Standalone".equals(name.getText().toString()));
        Fragment profile = screen.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        tap(profile, R.id.btnMore);
        tap(child(profile, "ProfileMoreBottomSheet"), R.id.btnEnhance);
        // The intent that ProfileActivity started is fed into a newly built WebviewActivity to see
        // which address it loads.
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("https://www.eventbeam.example/users/mobile/" + userId(me) + "/edit?api_token=" + token(me),
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void ownerSheetSharesAndAsksBeforeDelete() throws Exception {
        signIn("Rae Owner");
        openHome();
        ProfileFragment first = (ProfileFragment) open(R.id.tvMyProfile);
        // The More button is tapped only once it is visible.
        waitFor(() -> first.requireView().findViewById(R.id.btnMore).getVisibility() == View.VISIBLE);
        tap(first, R.id.btnMore);
        child(first, "ProfileMoreBottomSheet");
        // Turning the device closes the sheet, whose callback cannot come back with it.
        rotate();
        // After recreate the sheet is gone and the profile is a new instance, so the test waits
        // for both before tapping More again.
        ProfileFragment profile = (ProfileFragment) current();
        waitFor(() -> profile.getChildFragmentManager().findFragmentByTag("ProfileMoreBottomSheet") == null
                && profile.requireView().findViewById(R.id.btnMore).getVisibility() == View.VISIBLE);
        tap(profile, R.id.btnMore);
        tap(child(profile, "ProfileMoreBottomSheet"), R.id.btnShare);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT; its text must carry the package
        // id parameter.
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains("id=com.syvomex"));

        tap(profile, R.id.btnMore);
        tap(child(profile, "ProfileMoreBottomSheet"), R.id.btnDelete);
        // Delete first opens a confirmation dialog, and its own delete button ends in the toast
        // checked below.
        tap(child(profile, "DeleteConfirmationFragment"), R.id.btnDelete);
        toast("Api not integrated!");
    }

    /** Opens another user's profile as the app does: Community, search by name, tap the result. */
    private ProfileFragment profileOf(String name) {
        // The search fires from the field's IME_ACTION_SEARCH editor action, and tapping the
        // result's mainLayout is what opens the profile.
        CommunityFragment community = (CommunityFragment) open(R.id.tvCommunity);
        EditText search = community.requireView().findViewById(R.id.etSearch);
        search.setText(name);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        row(community.requireView().findViewById(R.id.rvSearch), name).findViewById(R.id.mainLayout).performClick();
        waitFor(() -> true);
        ProfileFragment profile = (ProfileFragment) current();
        // Waiting for the name and then for the progress dialog leaves no request in flight when
        // the caller taps More.
        waitFor(() -> name.equals(((TextView) profile.requireView().findViewById(R.id.tvUserName)).getText().toString()));
        settled();
        return profile;
    }

    @Test
    public void otherUsersSheetSubscribesThenUnsubscribes() throws Exception {
        // This user is created and logged in only through HTTP; the device stays signed in as the
        // user from signIn.
        JsonObject host = otherUser("Ola Subhost");
        JsonObject me = signIn("Sam Fan");
        openHome();
        ProfileFragment profile = profileOf("Ola Subhost");
        assertEquals("Ola Subhost", title());

        tap(profile, R.id.btnMore);
        child(profile, "UserProfileMoreFragment");
        rotate();
        ProfileFragment turned = (ProfileFragment) current();
        // The recreated profile must drop the sheet and load the same user's name again.
        waitFor(() -> turned.getChildFragmentManager().findFragmentByTag("UserProfileMoreFragment") == null
                && "Ola Subhost".equals(((TextView) turned.requireView().findViewById(R.id.tvUserName)).getText().toString()));
        profile = turned;
        settled();
        tap(profile, R.id.btnMore);
        Fragment sheet = child(profile, "UserProfileMoreFragment");
        // One view pair serves both actions: the label reads SUBSCRIBE before the first tap and
        // UNSUBSCRIBE after it.
        assertEquals("SUBSCRIBE", ((TextView) sheet.requireView().findViewById(R.id.tvUnsubscribe)).getText().toString());
        tap(sheet, R.id.btnUnsubscribe);
        toast("Subscribed successfully");
        // Subscriptions are stored as from_id and to_id pairs; this one must run from the
        // signed-in user to the host.
        assertTrue(backend.subscriptions.stream().anyMatch(s -> s.get("from_id").equals(userId(me)) && s.get("to_id").equals(userId(host))));

        tap(profile, R.id.btnMore);
        sheet = child(profile, "UserProfileMoreFragment");
        assertEquals("UNSUBSCRIBE", ((TextView) sheet.requireView().findViewById(R.id.tvUnsubscribe)).getText().toString());
        tap(sheet, R.id.btnUnsubscribe);
        toast("Unsubscribed successfully");
        assertFalse(backend.subscriptions.stream().anyMatch(s -> s.get("from_id").equals(userId(me)) && s.get("to_id").equals(userId(host))));

        // A refused subscription shows the server's reason.
        get("api/v1/users/" + userId(me) + "/block", token(host));
        // The host has just blocked the signed-in user with its own token, so this subscribe
        // attempt is refused and the toast carries the server's message.
        tap(profile, R.id.btnMore);
        tap(child(profile, "UserProfileMoreFragment"), R.id.btnUnsubscribe);
        toast("You can not subscribe to this user.");
    }

    /**
     * The sheet's feedback button creates the dialog, which is then fetched as the latest
     * AlertDialog shown.
     */
    private static AlertDialog feedbackDialog(ProfileFragment profile) {
        tap(profile, R.id.btnMore);
        tap(child(profile, "UserProfileMoreFragment"), R.id.btnFeedback);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void otherUsersSheetSendsFeedbackAndInvites() throws Exception {
        JsonObject host = otherUser("Uma Feedhost");
        JsonObject me = signIn("Ted Inviter");
        String mine = syvomex(me, "Ted's jam session");
        openHome();
        ProfileFragment profile = profileOf("Uma Feedhost");

        AlertDialog feedback = feedbackDialog(profile);
        // Submitting with an empty input must show the prompt toast and send no message.
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toast("Please enter feedback");
        assertTrue(backend.messages.stream().noneMatch(m -> m.get("to_id").equals(userId(host))));
        feedback = feedbackDialog(profile);
        ((EditText) feedback.findViewById(R.id.input)).setText("Great meetup");
        // A fresh dialog is opened for the second try, and its input named input receives the
        // text.
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toast("Feedback submitted successfully");
        assertTrue(backend.messages.stream().anyMatch(m -> m.get("to_id").equals(userId(host)) && m.get("message").equals("Great meetup")));

        // Closed before its list arrives, the dialog lets the late answer go.
        synchronized (backend) {
            // Cancel is tapped while the backend is held, so the invite list arrives after the
            // dialog is gone; the test goes on only if that late answer is dropped quietly.
            tap(profile, R.id.btnMore);
            tap(child(profile, "UserProfileMoreFragment"), R.id.btnInvite);
            tap(child(profile, "InviteDialogFragment"), R.id.btCancel);
        }
        tap(profile, R.id.btnMore);
        tap(child(profile, "UserProfileMoreFragment"), R.id.btnInvite);
        child(profile, "InviteDialogFragment");
        // The dialog outlives a turn of the device and still invites the same user.
        rotate();
        // After rotate the dialog is looked up under the new current profile.
        Fragment invite = child(current(), "InviteDialogFragment");
        Spinner spinner = invite.requireView().findViewById(R.id.spinner);
        waitFor(() -> spinner.getAdapter() != null);
        // The assertion below expects index 0 to be the syvomex posted at the start of the test.
        spinner.setSelection(0);
        waitFor(() -> true);
        tap(invite, R.id.btInvite);
        toast("Invited successfully");
        assertTrue(backend.invites.stream().anyMatch(i -> i.get("syvomex_id").equals(mine) && i.get("to_id").equals(userId(host))));
    }

    // ------------------------------------------------------------------ community

    @Test
    public void communityListsUpcomingHostsAndOpensTheirProfile() throws Exception {
        JsonObject host = otherUser("Vera Uphost");
        // A host with a current syvomex is the one the community's upcoming list is expected to
        // show.
        syvomex(host, "Vera's yoga");
        signIn("Will Browser");
        openHome();
        CommunityFragment community = (CommunityFragment) open(R.id.tvCommunity);
        assertEquals("Search Community", title());
        row(community.requireView().findViewById(R.id.rvCommunityUser), "Vera Uphost").performClick();
        waitFor(() -> true);
        ProfileFragment profile = (ProfileFragment) current();
        waitFor(() -> "Vera Uphost".equals(((TextView) profile.requireView().findViewById(R.id.tvUserName)).getText().toString()));
        assertEquals("Vera Uphost", title());
        RecyclerView grid = profile.requireView().findViewById(R.id.rcSyvoMex);
        // The count is read without waiting, right after the name, so the grid must already be
        // filled when the name appears.
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void communityFiltersBySubscribersAndSubscriptionsAndClears() throws Exception {
        JsonObject fan = otherUser("Xia Fanfilter");
        JsonObject idol = otherUser("Yul Idolfilter");
        JsonObject me = signIn("Zed Filterer");
        get("api/v1/users/" + userId(me) + "/subscribe", token(fan));
        get("api/v1/users/" + userId(idol) + "/subscribe", token(me));
        // Before this, one user subscribed to the signed-in user and the signed-in user subscribed
        // to another, so each filter has exactly one user to show.
        openHome();
        View root = open(R.id.tvCommunity).requireView();
        RecyclerView list = root.findViewById(R.id.rvCommunityUser);
        // The Syvomex Team row marks the first unfiltered load as done before any filter is
        // touched.
        row(list, "Syvomex Team");
        root.findViewById(R.id.llFilter).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.filterOptions).getVisibility());

        root.findViewById(R.id.btnSubscriber).performClick();
        row(list, "Xia Fanfilter");
        assertNull(withText(list, "Yul Idolfilter"));
        root.findViewById(R.id.btnSubscription).performClick();
        row(list, "Yul Idolfilter");
        assertNull(withText(list, "Xia Fanfilter"));
        // The two filter buttons exclude each other: choosing subscriptions unchecks subscribers.
        assertFalse(((android.widget.CompoundButton) root.findViewById(R.id.btnSubscriber)).isChecked());
        // A filter that finds nobody empties the list.
        backend.subscriptions.removeIf(s -> s.get("from_id").equals(userId(me)));
        // After the subscription is removed straight from the backend's list, the button is
        // clicked twice, and the list is then expected to fall to zero items.
        root.findViewById(R.id.btnSubscription).performClick();
        root.findViewById(R.id.btnSubscription).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);

        // Clear brings back the unfiltered list without the formerly followed user and hides the
        // filter panel.
        root.findViewById(R.id.btnClear).performClick();
        row(list, "Syvomex Team");
        assertNull(withText(list, "Yul Idolfilter"));
        assertEquals(View.GONE, root.findViewById(R.id.filterOptions).getVisibility());
    }

    private static void menu(View row, int item) {
        // The popup is opened by tapping the row's option button; the selection is then simulated
        // by calling the latest popup's listener with the item found by id.
        row.findViewById(R.id.optionMenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        waitFor(() -> true);
    }

    @Test
    public void searchResultMenuSubscribesBlocksAndCancelClears() throws Exception {
        JsonObject abe = otherUser("Abe Menuhost");
        JsonObject bea = otherUser("Bea Menuhost");
        JsonObject me = signIn("Cal Menuuser");
        openHome();
        View root = open(R.id.tvCommunity).requireView();
        EditText search = root.findViewById(R.id.etSearch);
        search.setText("Menuhost");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = root.findViewById(R.id.rvSearch);
        // Each action is taken from its own row's menu, and the stored subscription and block
        // records are checked by user ids.
        menu(row(results, "Abe Menuhost"), R.id.act_subscribe);
        toast("Subscribed successfully");
        assertTrue(backend.subscriptions.stream().anyMatch(s -> s.get("from_id").equals(userId(me)) && s.get("to_id").equals(userId(abe))));
        menu(row(results, "Bea Menuhost"), R.id.act_block);
        toast("User blocked successfully");
        assertTrue(backend.blocks.stream().anyMatch(b -> b.get("user_id").equals(userId(me)) && b.get("blocked_user_id").equals(userId(bea))));

        // Cancel must clear the query and hide the results list.
        root.findViewById(R.id.btnCancel).performClick();
        waitFor(() -> true);
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, results.getVisibility());
    }

    // ------------------------------------------------------------------ my followouts, saved

    @Test
    public void myFollowOutsShowsOnlyMySyvomexes() throws Exception {
        // A post by another user checks that the list keeps only the signed-in user's own
        // syvomexes.
        syvomex(otherUser("Lou Otherposter"), "Lou runs the river");
        JsonObject me = signIn("Kit Poster");
        syvomex(me, "Kite flying");
        syvomex(me, "Kite repair");
        openHome();
        View root = openAwayAndBack(R.id.tvMyFollowOuts).requireView();
        assertEquals("My FollowOuts", title());
        RecyclerView list = root.findViewById(R.id.rvMySyvoMex);
        row(list, "Kite flying");
        row(list, "Kite repair");
        // Exactly two items: the other user's post is left out.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void mySavedFollowoutsShowsSavedOnes() throws Exception {
        String walk = syvomex(otherUser("Max Savehost"), "Sunset walk");
        JsonObject me = signIn("Ned Saver");
        get("api/v1/favorites/add/syvomex/" + walk, token(me));
        // The signed-in user saved the walk through the favorites endpoint before the home screen
        // loads.
        openHome();
        View root = openAwayAndBack(R.id.tvMySavedSyvoMex).requireView();
        assertEquals("My Saved Followouts", title());
        row(root.findViewById(R.id.rvMySyvoMex), "Sunset walk");
        assertEquals(View.GONE, root.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void mySavedFollowoutsWithoutAnyShowsNoDataLabel() throws Exception {
        signIn("Oli Nosaves");
        openHome();
        View root = open(R.id.tvMySavedSyvoMex).requireView();
        // With nothing saved, the label turns visible and the list is hidden.
        waitFor(() -> root.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals("No data", ((TextView) root.findViewById(R.id.tvNoData)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.rvMySyvoMex).getVisibility());
    }

    // ------------------------------------------------------------------ present syvomex

    private TextView rewardButton() {
        View root = openAwayAndBack(R.id.tvPresentSyvomex).requireView();
        // The program's row is found by its Regular visitor text; the returned button's label
        // reflects the claim state.
        return row(root.findViewById(R.id.rcPresentSyvomex), "Regular visitor").findViewById(R.id.btnClime);
    }

    @Test
    public void presentSyvomexClaimThenRedeemOpensRedeemCoupon() throws Exception {
        JsonObject me = signIn("Dot Claimer");
        // The first stored reward program is used: its syvomex_id should reach the redeem screen
        // and its _id a stored job.
        Map<String, Object> program = backend.rewardPrograms.get(0);
        openHome();
        TextView button = rewardButton();
        assertEquals("Present Syvomex", title());
        assertEquals("Claim", button.getText().toString());
        button.performClick();
        // The claim starts the redeem screen only after its request returns, hence the peek in a
        // wait.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent redeem = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityRedeemCoupon.class.getName(), redeem.getComponent().getClassName());
        assertEquals(program.get("syvomex_id"), redeem.getStringExtra("id"));
        // Claiming stores a job linking the signed-in user to the program.
        assertTrue(backend.jobs.stream().anyMatch(j -> j.get("user_id").equals(userId(me)) && j.get("reward_program_id").equals(program.get("_id"))));

        // openHome builds a fresh activity, so the row reloads and shows the state after the
        // claim.
        openHome();
        assertEquals("Pending invite", rewardButton().getText().toString());
        // Three enter and exit check-ins at the program's syvomex are expected to turn Pending
        // invite into Redeem.
        for (int i = 0; i < 3; i++) {
            get("api/v1/checkin/" + program.get("syvomex_id") + "?status=enter", token(me));
            get("api/v1/checkin/" + program.get("syvomex_id") + "?status=exit", token(me));
        }
        openHome();
        button = rewardButton();
        assertEquals("Redeem", button.getText().toString());
        button.performClick();
        redeem = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityRedeemCoupon.class.getName(), redeem.getComponent().getClassName());
        // The redeem screen is built from the started intent, and its start label fills in once
        // its own request returns.
        TextView startAt = Robolectric.buildActivity(ActivityRedeemCoupon.class, redeem).setup().get().findViewById(R.id.tvStartAt);
        waitFor(() -> startAt.getText().toString().startsWith("Start at"));
    }

    @Test
    public void presentSyvomexWithoutProgramsShowsAnEmptyList() throws Exception {
        // The programs are copied and put back in finally, so later users of backend see them
        // again even if an assertion fails.
        List<Map<String, Object>> programs = List.copyOf(backend.rewardPrograms);
        backend.rewardPrograms.clear();
        try {
            signIn("Eve Noprograms");
            openHome();
            RecyclerView list = open(R.id.tvPresentSyvomex).requireView().findViewById(R.id.rcPresentSyvomex);
            waitFor(() -> list.getAdapter() != null);
            assertEquals(0, list.getAdapter().getItemCount());
        } finally {
            backend.rewardPrograms.addAll(programs);
        }
    }

    // ------------------------------------------------------------------ change password

    private View changePasswordForm(String password, String confirm) {
        // Errors left by an earlier submit are cleared before clicking, so the assertions see only
        // what this submit sets.
        View root = open(R.id.tvChangePassword).requireView();
        ((EditText) root.findViewById(R.id.tvNewPassword)).setText(password);
        ((EditText) root.findViewById(R.id.tvConfirmPassword)).setText(confirm);
        ((EditText) root.findViewById(R.id.tvNewPassword)).setError(null);
        ((EditText) root.findViewById(R.id.tvConfirmPassword)).setError(null);
        root.findViewById(R.id.btnConfirmPassword).performClick();
        waitFor(() -> true);
        return root;
    }

    @Test
    public void changePasswordSendsTheNewPassword() throws Exception {
        JsonObject me = signIn("Eli Changer");
        openHome();
        changePasswordForm("newsecret9", "newsecret9");
        assertEquals("Change Password", title());
        toast("Password has been updated!");
        // The stored password is checked after the toast, by polling the user's record.
        waitFor(() -> "newsecret9".equals(backend.users.get(userId(me)).get("password")));
    }

    @Test
    public void changePasswordNeedsEightMatchingCharacters() throws Exception {
        JsonObject me = signIn("Fio Mismatch");
        openHome();
        // Each row gives the new password, the confirmation, the field that should carry the error
        // and the error text. Seven characters break the length rule on the new field, and any
        // mismatch, even in the last character, is reported on the confirm field.
        Object[][] cases = {
                {"short12", "short12", R.id.tvNewPassword, "it must be 8 character"},
                {"longenough", "short12", R.id.tvConfirmPassword, "new password and confirm password is not same"},
                {"longenough", "longenougX", R.id.tvConfirmPassword, "new password and confirm password is not same"},
        };
        for (Object[] c : cases) {
            View root = changePasswordForm((String) c[0], (String) c[1]);
            assertEquals(c[3], String.valueOf(((EditText) root.findViewById((int) c[2])).getError()));
        }
        // No case may toast, and the stored password keeps its starting value password1.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("password1", backend.users.get(userId(me)).get("password"));
    }

    // ------------------------------------------------------------------ notifications

    @Test
    public void notificationsListAndRemoveOne() throws Exception {
        JsonObject fan = otherUser("Fay Notifier");
        JsonObject me = signIn("Gus Notified");
        get("api/v1/users/" + userId(me) + "/subscribe", token(fan));
        // A subscription and a feedback message from the same user give two notifications.
        post("api/v1/messages/" + userId(me), token(fan), "message", "Nice profile");
        openHome();
        View root = openAwayAndBack(R.id.tvMyNotification).requireView();
        assertEquals("My Notification", title());
        RecyclerView list = root.findViewById(R.id.rvNotofication);
        View subscribed = row(list, "Fay Notifier subscribed to you");
        row(list, "Fay Notifier sent you feedback: Nice profile");
        // Removing one row must delete that notification on the server, leaving one for the
        // signed-in user, and the list must shrink to match.
        subscribed.findViewById(R.id.btnRemove).performClick();
        waitFor(() -> backend.notifications.stream().filter(n -> n.get("user_id").equals(userId(me))).count() == 1);
        row(list, "Fay Notifier sent you feedback: Nice profile");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void notificationsThatCannotLoadSayWhyAndHideTheLoader() throws Exception {
        signIn("Gia Offline");
        openHome();
        // The API address is pointed at a local port where nothing listens, after the home screen
        // has loaded, so only the notifications request fails to connect.
        System.setProperty("syvomex.api.url", "http://127.0.0.1:1/");
        open(R.id.tvMyNotification);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed to connect"));
        // settled proves the progress dialog is hidden again after the failure.
        settled();
    }

    // ------------------------------------------------------------------ settings

    @Test
    public void settingsShowEveryTypeAndSaveAToggle() throws Exception {
        JsonObject me = signIn("Hal Settings");
        openHome();
        View root = openAwayAndBack(R.id.tvSetting).requireView();
        assertEquals("Setting", title());
        assertEquals(View.VISIBLE, home.binding.llSave.getVisibility());
        RecyclerView list = root.findViewById(R.id.rvSetting);
        row(list, "Invitations");
        row(list, "Messages");
        View row = row(list, "New subscriber");
        // The New subscriber row starts with Email checked.
        assertTrue(((android.widget.Checkable) row.findViewById(R.id.Email)).isChecked());
        // Each tap saves the whole row, a switch turned off too, also after it was turned on again.
        // The test waits for each save, as two saves in flight may arrive in either order.
        int[] taps = {R.id.Email, R.id.Website, R.id.Website, R.id.Push, R.id.Push, R.id.Push};
        // saved[i] holds the db, mail and mobile_push values expected once taps[i] is saved.
        boolean[][] saved = {{true, false, true}, {false, false, true}, {true, false, true},
                {true, false, false}, {true, false, true}, {true, false, false}};
        for (int i = 0; i < taps.length; i++) {
            row.findViewById(taps[i]).performClick();
            // The row goes into s because the loop index i is not effectively final and cannot be
            // used inside the lambda.
            boolean[] s = saved[i];
            waitFor(() -> Map.of("db", s[0], "mail", s[1], "mobile_push", s[2])
                    .equals(backend.notificationSettings.get(userId(me)).get("subscribe")));
        }
    }

    // ------------------------------------------------------------------ subscribe

    @Test
    public void subscribePlansOpenRegistrationOrCheckout() throws Exception {
        signIn("Ida Business");
        openHome();
        View root = openAwayAndBack(R.id.tvPromoteMyBusiness).requireView();
        assertEquals("Subscribe Now", title());
        row(root.findViewById(R.id.rcSubscribeInfo), "Promote your business to people nearby");
        RecyclerView plans = root.findViewById(R.id.rcSubscriptionPlan);
        // Each plan row should start an ACTION_VIEW intent: Register Business opens a fixed page,
        // and the two plans open checkout paths built with url().
        String[][] cases = {
                {"Register Business", "https://www.company.example/register_business"},
                {"Monthly", url("checkout/followouts-pro-monthly")},
                {"Yearly", url("checkout/followouts-pro-yearly")},
        };
        for (String[] c : cases) {
            row(plans, c[0]).findViewById(R.id.llClick).performClick();
            waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent page = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals(c[1], page.getDataString());
        }
    }

    // ------------------------------------------------------------------ about / terms

    @Test
    public void aboutTermsShowsTheSixTexts() throws Exception {
        signIn("Jan Reader");
        openHome();
        View root = openAwayAndBack(R.id.tvAboutTerms).requireView();
        assertEquals("About Us", title());
        // The expected texts come from the static_content section of the backend's bundled
        // data.json, so the test follows whatever that file holds.
        JsonObject content = new Gson().fromJson(new InputStreamReader(Backend.class.getResourceAsStream("data.json"),
                StandardCharsets.UTF_8), JsonObject.class).getAsJsonObject("static_content");
        String[] keys = {"about", "terms", "privacy", "ach", "community_standards", "become_followee"};
        int[] views = {R.id.tvDescriptionAboutUs, R.id.tvDescriptionTerms, R.id.tvDescriptionPrivacy, R.id.tvDescriptionAch,
                R.id.tvDescriptionCommunityStandards, R.id.tvDescriptionBecomeFollowee};
        // Waiting on the first text is taken as waiting for the whole response, since all six
        // fields are then read without waiting.
        TextView about = root.findViewById(views[0]);
        waitFor(() -> about.getText().length() > 0);
        for (int i = 0; i < keys.length; i++) {
            assertEquals(content.get(keys[i]).getAsString(), ((TextView) root.findViewById(views[i])).getText().toString());
        }
        assertEquals("TERMS & CONDITIONS", ((TextView) root.findViewById(R.id.tvTitleTerms)).getText().toString());
    }

    // ------------------------------------------------------------------ web view

    @Test
    public void webviewActivityShowsTheConstantUrl() {
        // webViewUrl is a static field that WebviewActivity loads, so it must be set before the
        // activity is built.
        Constant.webViewUrl = "https://meet.example/room-42";
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class).setup().get();
        assertEquals("https://meet.example/room-42", shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    // ------------------------------------------------------------------ template pair

    @Test
    public void templatePairNavigatesByItsActions() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment nav = NavHostFragment.create(R.navigation.template_navigation);
        // commitNow and primary status make the start destination exist, and receive navigation,
        // before the first assertion.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, nav).setPrimaryNavigationFragment(nav).commitNow();
        assertTrue(nav.getChildFragmentManager().getPrimaryNavigationFragment() instanceof First5Fragment);
        nav.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.buttonFirst).performClick();
        waitFor(() -> true);
        assertTrue(nav.getChildFragmentManager().getPrimaryNavigationFragment() instanceof Second5Fragment);
        nav.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.buttonSecond).performClick();
        waitFor(() -> true);
        assertTrue(nav.getChildFragmentManager().getPrimaryNavigationFragment() instanceof First5Fragment);
        // Besides the fragment class, the controller's current destination must be First5Fragment
        // again.
        assertEquals(R.id.First5Fragment, nav.getNavController().getCurrentDestination().getId());
    }
}
