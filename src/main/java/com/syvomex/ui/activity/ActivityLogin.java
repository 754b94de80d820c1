/*
 * Signs a user in, or lets them skip, and records the result in preferences before moving to
 * ActivityHome. InitView binds the view model and registers the observers, then sends an already
 * logged-in user straight on. Taps in onLoginClick start a login or anonymous request on
 * LoginSignupViewModel. The login and anonymous observers save the response JSON, the login flag
 * and the API token, then open home and finish. The loader and error streams drive the progress
 * indicator and toasts.
 */
package com.syvomex.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import com.syvomex.R;
import com.syvomex.base.BaseActivity;
import com.syvomex.data.pojo.UserData;
import com.syvomex.databinding.ActivityLoginBinding;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.utils.Validation;
import com.syvomex.utils.prefrence.PrefConstant;
import com.syvomex.utils.prefrence.Prefrences;
import com.syvomex.viewModel.LoginSignupViewModel;
import com.google.gson.Gson;

import java.util.UUID;

public class ActivityLogin extends BaseActivity<ActivityLoginBinding> {


    private LoginSignupViewModel loginSignupViewModel;

    @Override
    public ActivityLoginBinding getViewBinding(LayoutInflater inflater) {
        return ActivityLoginBinding.inflate(inflater);
    }

    @Override
    protected void InitView(Bundle savedInstanceState) {
        // Applies light mode as the default for the whole app process, not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
       loginSignupViewModel = new ViewModelProvider(this).get(LoginSignupViewModel.class);
        observer();


        // A stored login flag skips the form. Finishing removes this screen from the back stack,
        // so Back from home does not return here.
        if (Prefrences.getBool(PrefConstant.isLogin)) {
            openActivity(ActivityHome.class);
            finish();

        }
    }

    private void observer(){

        loginSignupViewModel.loader.observe(this, aBoolean -> {
            if (aBoolean){
                showProgress();
            }else {
                hideProgress();
            }
        });

        loginSignupViewModel.error.observe(this, s -> {
            GeneralFunction.toast(this,s);
        });

        loginSignupViewModel.login.observe(this, response -> {

            // The whole response is stored as JSON under UserData. Later screens parse it back,
            // for example ActivityOpenSyvomex into UserLoginResponse.
            Prefrences.saveValue(PrefConstant.UserData, new Gson().toJson(response));
            Prefrences.saveValue(PrefConstant.isLogin, true);
            Prefrences.saveValue(PrefConstant.Token,response.getApiToken());
            openActivity(ActivityHome.class);
            finish();
        });

        // Stores the same data as a normal login, plus flags that turn skip mode off and mark the
        // session as anonymous.
        loginSignupViewModel.anonymous.observe(this, response -> {
            Prefrences.saveValue(PrefConstant.UserData, new Gson().toJson(response));
            Prefrences.saveValue(PrefConstant.isLogin, true);
            Prefrences.saveValue(PrefConstant.Token,response.getApiToken());
            Prefrences.saveValue(PrefConstant.isSkipLogin, false);
            Prefrences.saveValue(PrefConstant.isAnonymousLogin, true);
            openActivity(ActivityHome.class);
            finish();
        });




    }

    public void onLoginClick(View view) {
        switch (view.getId()){
            case R.id.btnLogin:
                // Because && short-circuits, the password is checked only after the email passes,
                // and nothing is sent unless both pass.
                if(Validation.isValid(binding.etEmail) && Validation.isValid(binding.etPassword)){
                    UserData userData = new UserData(binding.etEmail.getText().toString(),binding.etPassword.getText().toString());
                    loginSignupViewModel.login(userData);
                }
                break;
            case R.id.btnForgotPassword:
                openActivity(ActivityForgotPassword.class);
                break;
            case R.id.btn_signup:
                openActivity(ActivitySignup.class);
                break;
            case R.id.tvListMyBusiness:
                // Enters home as a skipped login with no token or user data saved. This screen is
                // not finished, so Back returns to it.
                Prefrences.saveValue(PrefConstant.isLogin,true);
                Prefrences.saveValue(PrefConstant.isSkipLogin,true);
                openActivity(ActivityHome.class);
                break;
            case R.id.tvSkipLogin:
                // Each tap sends a new random UUID, so repeated taps request separate anonymous
                // identities.
                loginSignupViewModel.anonymous(UUID.randomUUID().toString());
                break;

        }
    }

}
