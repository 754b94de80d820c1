/*
 * Lets the user finish a password reset for the email passed in the intent, by entering the
 * emailed code and a new password, or ask for a fresh code. Both buttons go through
 * onResetPasswordClick. It calls the view model only when the email is non-empty, and for a reset
 * only when the fields also validate. Results return through LiveData observers that show dialogs;
 * only the reset dialog closes the screen.
 */
package com.syvomex.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.syvomex.R;
import com.syvomex.base.BaseActivity;
import com.syvomex.databinding.ActivityResetPasswordBinding;
import com.syvomex.utils.CommonDialogInterface;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.utils.Validation;
import com.syvomex.viewModel.LoginSignupViewModel;

/**
 * reset password with the verification code sent to the email
 */

public class ActivityResetPassword extends BaseActivity<ActivityResetPasswordBinding> {

    private LoginSignupViewModel loginSignupViewModel;//view model
    /**
     * Read once from the intent; when it is null or empty, both button actions do nothing.
     */
    private String email;

    /**
     * get view binding
     */
    @Override
    public ActivityResetPasswordBinding getViewBinding(LayoutInflater inflater) {
        return ActivityResetPasswordBinding.inflate(inflater);
    }

    @Override
    protected void InitView(Bundle savedInstanceState) {
        loginSignupViewModel = new ViewModelProvider(this).get(LoginSignupViewModel.class);
        getData();
        observer();
    }

    private void getData() {
        email = getIntent().getStringExtra("email");

        if (email != null && !email.isEmpty()) {
            binding.userEmail.setText(email);
        }
    }


    /**
     * observer
     */
    private void observer() {
        loginSignupViewModel.loader.observe(this, isShow -> {
            if (isShow) {
                showProgress();
            } else {
                hideProgress();
            }
        });

        loginSignupViewModel.error.observe(this, error -> GeneralFunction.toast(this, error));

        // Fires after a code resend; OK only dismisses, and the user stays on the screen to enter
        // the new code.
        loginSignupViewModel.forgotPassword.observe(this, b -> {
            GeneralFunction.commonDialog(this, "Success", "Reset verification code successfully.", "OK", "", false, new CommonDialogInterface() {
                @Override
                public void setPositiveButton(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                }

                @Override
                public void setNegativeButton(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();

                }
            });
        });

        // OK dismisses the dialog and finishes the activity, returning to the previous screen.
        loginSignupViewModel.resetPassword.observe(this, b -> {
            GeneralFunction.commonDialog(this, "Success", "Password reset successfully.", "OK", "", false, new CommonDialogInterface() {
                @Override
                public void setPositiveButton(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                    finish();

                }

                @Override
                public void setNegativeButton(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();

                }
            });
        });
    }


    /**
     * The checks stop at the first failure: code and password must each pass isValid, and then the
     * password must pass isPasswordValid.
     */
    private boolean validate() {
        return Validation.isValid(binding.edtCode) && Validation.isValid(binding.edtPassword) && Validation.isPasswordValid(binding.edtPassword);
    }

    /**
     * Reset password and resend code button action gestures
     */
    public void onResetPasswordClick(View view) {
        switch (view.getId()) {

            case R.id.btnResetPassword:

                // An invalid form or a missing email sends nothing.
                if (validate()) {
                    if (email != null && !email.isEmpty()) {
                        // The arguments go in the order email, new password, then code.
                        loginSignupViewModel.resetPassword(email, binding.edtPassword.getText().toString(), binding.edtCode.getText().toString());
                    }
                }
                break;

            case R.id.btnResendCode:
                if (email != null && !email.isEmpty()) {
                    loginSignupViewModel.forgotPassword(email);
                }
                break;
        }

    }


}
