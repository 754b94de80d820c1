/*
 * Asks the server to send a password reset code to the typed email and, once that succeeds, moves
 * to ActivityResetPassword carrying the email. Button taps reach onForgotPasswordClick, which
 * calls LoginSignupViewModel.forgotPassword. The view model's loader, error and forgotPassword
 * LiveData then drive the spinner, the error toasts and a success dialog.
 */
package com.syvomex.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.syvomex.R;
import com.syvomex.base.BaseActivity;
import com.syvomex.databinding.ActivityForgotPasswordBinding;
import com.syvomex.utils.CommonDialogInterface;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.viewModel.LoginSignupViewModel;

public class ActivityForgotPassword extends BaseActivity<ActivityForgotPasswordBinding> {

    private LoginSignupViewModel loginSignupViewModel;

    @Override
    public ActivityForgotPasswordBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityForgotPasswordBinding.inflate(layoutInflater);
    }

    @Override
    protected void InitView(Bundle savedInstanceState) {
        loginSignupViewModel = new ViewModelProvider(this).get(LoginSignupViewModel.class);
        observer();
    }

    private void observer() {
        loginSignupViewModel.loader.observe(this, aBoolean -> {
            if(aBoolean){
                showProgress();
            }else {
                hideProgress();
            }
        });

        loginSignupViewModel.error.observe(this, s -> {
            GeneralFunction.toast(this,s);
        });

        // Any emission shows the dialog; its value is not read.
        loginSignupViewModel.forgotPassword.observe(this, aBoolean -> {
            GeneralFunction.commonDialog(this, "Success", "Please check email for the verification code to reset password.", "OK", "", false, new CommonDialogInterface() {
                @Override
                public void setPositiveButton(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                    Intent i = new Intent(ActivityForgotPassword.this, ActivityResetPassword.class);
                    // The email is read from the field when OK is tapped, so the reset screen
                    // receives the current text under the "email" key.
                    i.putExtra("email",binding.edtEmail.getText().toString());
                    startActivity(i);
                    // finish removes this screen, so pressing back on the reset screen does not
                    // return here.
                    finish();
                }

                @Override
                public void setNegativeButton(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                }
            });
        });

    }


    public void onForgotPasswordClick(View view) {
        // Dispatches on the tapped view's id: cancel closes the screen, and verify sends the email
        // as typed, with no local checks.
        int id = view.getId();
        if (id == R.id.btnCancel) {
            finish();
        } else if (id == R.id.btnVerify) {
            loginSignupViewModel.forgotPassword(binding.edtEmail.getText().toString());
        }
    }
}
