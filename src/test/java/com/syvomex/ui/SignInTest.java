/*
 * Drives the sign-in, sign-up and password reset screens under Robolectric and checks both what
 * the app saves and what the backend holds. Each test builds its activity, fills the binding's
 * fields and clicks. It then waits on a condition, a toast or an alert dialog before asserting.
 * Helpers read backend users by email, wait for the latest AlertDialog and check its message,
 * press its positive button, and read the next started activity to see which screen a click
 * opened. Emails made here carry a random UUID, so no account from another test shares them.
 */
package com.syvomex.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.syvomex.AppTest;
import com.syvomex.R;
import com.syvomex.ui.activity.ActivityForgotPassword;
import com.syvomex.ui.activity.ActivityHome;
import com.syvomex.ui.activity.ActivityLogin;
import com.syvomex.ui.activity.ActivityResetPassword;
import com.syvomex.ui.activity.ActivitySignup;
import com.syvomex.utils.CustomSpan;
import com.syvomex.utils.prefrence.PrefConstant;
import com.syvomex.utils.prefrence.Prefrences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends AppTest {

    /**
     * Exact, case-sensitive match on email over every backend user. It returns null when none has
     * that email, and the sign-up tests use that to prove nothing was registered.
     */
    private static Map<String, Object> user(String email) {
        for (Map<String, Object> u : backend.users.values()) if (email.equals(u.get("email"))) return u;
        return null;
    }

    /**
     * Waits until the most recent AlertDialog is showing, then requires its message to equal the
     * given text exactly. The dialog is returned so that ok() can press its button.
     */
    private static AlertDialog dialog(String message) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(d).getMessage().toString());
        return d;
    }

    private static void ok(AlertDialog d) {
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /**
     * Takes the next started intent off the queue, so a second call looks at the activity started
     * after it.
     */
    private static void assertOpened(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Fills every field and ticks the privacy box but does not click, so a test can change one
     * input first; the name is always "Cy Dee".
     */
    private static ActivitySignup filledSignup(String email, String password, String confirm) {
        ActivitySignup s = Robolectric.buildActivity(ActivitySignup.class).setup().get();
        s.binding.etName.setText("Cy Dee");
        s.binding.etEmail.setText(email);
        s.binding.etPassword.setText(password);
        s.binding.etConPassword.setText(confirm);
        s.binding.cbPrivacyPolicy.setChecked(true);
        return s;
    }

    @Test
    public void logInOpensHome() throws Exception {
        String email = register("Ann Lee");
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        login.binding.etEmail.setText(email);
        // Uses the same "password1" that the account made by register is expected to hold, as the
        // bad reset-code test asserts.
        login.binding.etPassword.setText("password1");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(login::isFinishing);
        assertOpened(login, ActivityHome.class);
        // The saved token must be the very api_token the backend keeps for this user, and the
        // saved user data must contain the email.
        assertEquals(user(email).get("api_token"), Prefrences.getString(PrefConstant.Token));
        assertTrue(Prefrences.getString(PrefConstant.UserData).contains(email));
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        String email = register("Bob Ray");
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        login.binding.etEmail.setText(email);
        login.binding.etPassword.setText("wrong-password");
        login.findViewById(R.id.btnLogin).performClick();
        toast("These credentials do not match our records.");
        assertEquals(false, login.isFinishing());
    }

    @Test
    public void skipLoginOpensHomeAnonymously() {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        login.findViewById(R.id.tvSkipLogin).performClick();
        waitFor(login::isFinishing);
        assertOpened(login, ActivityHome.class);
        assertTrue(Prefrences.getBool(PrefConstant.isAnonymousLogin));
        String token = Prefrences.getString(PrefConstant.Token);
        // The saved token must belong to a backend user whose role is "anonymous".
        assertTrue(backend.users.values().stream().anyMatch(u -> token.equals(u.get("api_token")) && "anonymous".equals(u.get("role"))));
    }

    @Test
    public void listMyBusinessOpensSubscribe() {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        login.findViewById(R.id.tvListMyBusiness).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ActivityHome.class.getName(), next.getComponent().getClassName());
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class, next).setup().get();
        waitFor(() -> true);
        assertEquals(R.id.subscribeFragment, Navigation.findNavController(home, R.id.authHostFragment).getCurrentDestination().getId());
        assertEquals("Subscribe Now", home.binding.tvTitle.getText().toString());
    }

    @Test
    public void storedLoginOpensHomeAtOnce() throws Exception {
        signIn("Dee Fox");
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        // There is no click here: with a stored sign-in, the login screen is already finishing
        // once setup returns.
        assertTrue(login.isFinishing());
        assertOpened(login, ActivityHome.class);
    }

    @Test
    public void signUpRegistersUser() {
        // A random UUID makes the email unique, so no earlier account in the backend has it.
        String email = "eve" + UUID.randomUUID() + "@mail.example";
        ActivitySignup signup = filledSignup(email, "password1", "password1");
        waitFor(() -> signup.binding.tagView.getChildCount() > 0);
        assertEquals("Art and Entertainment", ((TextView) signup.binding.tagView.getChildAt(0)).getText().toString());
        Spanned terms = (Spanned) signup.binding.tvTPC.getText();
        String text = terms.toString();
        // getSpans with start and end both at the phrase's first letter returns the clickable
        // spans covering that offset, and [0] takes the first one. Its click must start an intent
        // whose data is the matching CustomSpan URL. Example: for "Terms of Service", the intent's
        // data string must equal CustomSpan.TERMS_URL.
        terms.getSpans(text.indexOf("Terms of Service"), text.indexOf("Terms of Service"), ClickableSpan.class)[0].onClick(signup.binding.tvTPC);
        assertEquals(CustomSpan.TERMS_URL, shadowOf(signup).getNextStartedActivity().getDataString());
        terms.getSpans(text.indexOf("Privacy Policy"), text.indexOf("Privacy Policy"), ClickableSpan.class)[0].onClick(signup.binding.tvTPC);
        assertEquals(CustomSpan.PRIVACY_URL, shadowOf(signup).getNextStartedActivity().getDataString());

        signup.findViewById(R.id.btnSignup).performClick();
        AlertDialog d = dialog("Signup completed successfully");
        assertEquals("Cy Dee", user(email).get("name"));
        ok(d);
        assertTrue(signup.isFinishing());
    }

    @Test
    public void signUpValidationKeepsBadInputFromBackend() {
        String email = "gil" + UUID.randomUUID() + "@mail.example";
        int users = backend.users.size();
        // Each row holds the email, the password, the confirmation, the id of the field that must
        // show the error, and the error text. A fresh screen is built for each row, so errors from
        // one row cannot carry into the next.
        Object[][] cases = {
                {"", "password1", "password1", R.id.etEmail, "This field is required"},
                {"not-an-email", "password1", "password1", R.id.etEmail, "Please enter a valid email"},
                {email, "password1", "password2", R.id.etConPassword, "Passwords do not match"},
                {email, "short", "short", R.id.etPassword, "Password must be at least 8 characters"},
        };
        for (Object[] c : cases) {
            ActivitySignup signup = filledSignup((String) c[0], (String) c[1], (String) c[2]);
            signup.findViewById(R.id.btnSignup).performClick();
            waitFor(() -> true);
            assertEquals(c[4], String.valueOf(((EditText) signup.findViewById((int) c[3])).getError()));
        }
        // No row may reach the success dialog, and the user count taken before the loop must not
        // grow.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(users, backend.users.size());
    }

    @Test
    public void signUpNeedsPrivacyBox() {
        String email = "hal" + UUID.randomUUID() + "@mail.example";
        ActivitySignup signup = filledSignup(email, "password1", "password1");
        signup.binding.cbPrivacyPolicy.setChecked(false);
        signup.findViewById(R.id.btnSignup).performClick();
        toast("Please accept Privacy Policy");
        assertNull(user(email));
    }

    @Test
    public void forgotPasswordOpensResetWithEmail() throws Exception {
        String email = register("Ivy Ko");
        ActivityForgotPassword forgot = Robolectric.buildActivity(ActivityForgotPassword.class).setup().get();
        forgot.binding.edtEmail.setText(email);
        forgot.findViewById(R.id.btnVerify).performClick();
        ok(dialog("Please check email for the verification code to reset password."));
        assertTrue(backend.resetCodes.containsKey(email));
        Intent next = shadowOf(forgot).getNextStartedActivity();
        assertEquals(ActivityResetPassword.class.getName(), next.getComponent().getClassName());
        assertEquals(email, next.getStringExtra("email"));
        assertTrue(forgot.isFinishing());
    }

    private static ActivityResetPassword reset(String email) {
        // Starts the reset screen with the "email" extra, the same key the forgot-password test
        // finds on the intent it reads.
        return Robolectric.buildActivity(ActivityResetPassword.class,
                new Intent().putExtra("email", email)).setup().get();
    }

    @Test
    public void resetPasswordWithResentCode() throws Exception {
        String email = register("Jo Lin");
        ActivityResetPassword reset = reset(email);
        reset.findViewById(R.id.btnResendCode).performClick();
        ok(dialog("Reset verification code successfully."));
        reset.binding.edtCode.setText(backend.resetCodes.get(email));
        reset.binding.edtPassword.setText("newpassword");
        reset.findViewById(R.id.btnResetPassword).performClick();
        ok(dialog("Password reset successfully."));
        assertTrue(reset.isFinishing());
        assertEquals("newpassword", user(email).get("password"));
    }

    @Test
    public void badResetCodeShowsServerMessage() throws Exception {
        String email = register("Kim Moe");
        // Issues a real code for this email first, so "wrong" is compared against an existing
        // code, and the password must stay "password1".
        post("api/v1/password/email", null, "email", email);
        ActivityResetPassword reset = reset(email);
        reset.binding.edtCode.setText("wrong");
        reset.binding.edtPassword.setText("newpassword");
        reset.findViewById(R.id.btnResetPassword).performClick();
        toast("This password reset token is invalid.");
        assertEquals("password1", user(email).get("password"));
        assertEquals(false, reset.isFinishing());
    }
}
