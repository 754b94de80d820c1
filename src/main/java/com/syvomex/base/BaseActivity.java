/*
 * Shared activity base: it sets the content view from a binding built by the subclass and offers
 * helpers for navigation, fragments, toasts, one reusable progress dialog and a login prompt.
 * Subclasses return the binding from getViewBinding and do their setup in InitView. InitView runs
 * only after binding and the content view are set, so it can use binding directly.
 */
package com.syvomex.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.syvomex.data.pojo.login.Syvomex;
import com.syvomex.ui.activity.ActivityLogin;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.utils.prefrence.Prefrences;
import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: opens the preferences, inflates the binding, then calls InitView.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    /**
     * Static, so one list is shared by every activity built on this base and lasts as long as the
     * process; this class never writes to it.
     */
    public static List<Syvomex> listdata = new ArrayList<>();
    public B binding;
    public GoogleMap map;
    /**
     * Built on the first showProgress call and reused afterwards, so repeated show and hide calls
     * work on a single dialog.
     */
    private Dialog progressDialog;

    public abstract B getViewBinding(LayoutInflater inflater);

    protected abstract void InitView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before super.onCreate, because restored fragments read preferences when constructed.
        new Prefrences(this);
        super.onCreate(savedInstanceState);
        // A null binding returned by the subclass fails on the next line at getRoot.
        binding = getViewBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        InitView(savedInstanceState);
    }

    public void openActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.setContentView(new ProgressBar(this));
            progressDialog.setCancelable(false);
            // The transparent window background leaves only the spinner visible.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The isShowing check stops a second show, and the isFinishing check skips showing a
        // dialog on an activity that is already closing.
        if (!progressDialog.isShowing() && !isFinishing()) progressDialog.show();
    }

    public void hideProgress() {
        // Does nothing if showProgress was never called, because the dialog is still null.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public void showToast(String message) {
        GeneralFunction.toast(this, message);
    }

    public void addFragment(int containerViewId, Fragment fragment, String tag) {
        // commit is asynchronous, so the fragment is not yet attached when this method returns.
        getSupportFragmentManager().beginTransaction().add(containerViewId, fragment, tag).commit();
    }

    /**
     * Anonymous users are signed in, so logging in means ending that session first, as logout does.
     */
    public void showLoginRequiredPopup() {
        new AlertDialog.Builder(this)
                .setTitle("Login required")
                .setMessage("Please log in to use this feature.")
                .setPositiveButton("Login", (dialog, which) -> {
                    Prefrences.clear();
                    openActivity(ActivityLogin.class);
                    // finishAffinity also closes the other activities of this task beneath this
                    // one, so the back button cannot return to a screen from the cleared session.
                    finishAffinity();
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
