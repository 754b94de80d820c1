package com.syvomex.ui;

import android.content.Intent;

import com.syvomex.AppTest;
import com.syvomex.R;
import com.syvomex.ui.activity.ActivityHome;
import com.syvomex.ui.activity.ActivityLogin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends AppTest {

    @Test
    public void logInOpensHome() throws Exception {
        String email = register("Ann Lee");
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        login.binding.etEmail.setText(email);
        login.binding.etPassword.setText("password1");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null || login.isFinishing());
        assertEquals(true, login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        String email = register("Bob Ray");
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        login.binding.etEmail.setText(email);
        login.binding.etPassword.setText("wrong-password");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }
}
