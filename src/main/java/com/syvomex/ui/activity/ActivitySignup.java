/*
 * Registers a new user. It loads experience categories into a tag picker, builds a terms line with
 * two styled, clickable phrases, validates the form and sends the signup through the view model.
 * InitView builds the terms text and the tag listener, attaches the observers and then requests
 * the categories; their reply fills the tag view. A successful signup shows a dialog whose OK
 * closes the screen. Both buttons arrive through onSignupClick, which switches on the view id.
 */
package com.syvomex.ui.activity;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.syvomex.R;
import com.syvomex.base.BaseActivity;
import com.syvomex.data.pojo.UserData;
import com.syvomex.data.pojo.login.ExperienceCategory;
import com.syvomex.databinding.ActivitySignupBinding;
import com.syvomex.utils.CommonDialogInterface;
import com.syvomex.utils.CustomSpan;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.utils.Validation;
import com.syvomex.utils.prefrence.Prefrences;
import com.syvomex.viewModel.LoginSignupViewModel;
import com.skyhope.materialtagview.interfaces.TagItemListener;
import com.skyhope.materialtagview.model.TagModel;

import java.util.ArrayList;

/**
 * sign up
 */

public class ActivitySignup extends BaseActivity<ActivitySignupBinding> {
    private LoginSignupViewModel loginSignupViewModel;
    /**
     * get view binding
     */
    @Override
    public ActivitySignupBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySignupBinding.inflate(inflater);
    }

    @Override
    protected void InitView(Bundle savedInstanceState) {
        loginSignupViewModel = new ViewModelProvider(this).get(LoginSignupViewModel.class);
        initTerms();
        initClick();
        observer();
        loginSignupViewModel.getExperienceCategory();
    }
    /**
     * Replaced by each category response; the cast throws ClassCastException if the response list
     * is some other List type.
     */
    ArrayList<ExperienceCategory> categoryArrayList = new ArrayList<>();
    /**
     * Observer of initilization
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

        loginSignupViewModel.experienceCategory.observe(this, userExperienceCategoryResponse -> {
            categoryArrayList = (ArrayList<ExperienceCategory>) userExperienceCategoryResponse.getExperienceCategories();
            ArrayList<String> tags = new ArrayList<>();

            for (ExperienceCategory experienceCategory : categoryArrayList) {
                tags.add(experienceCategory.getName());
            }

            String[] stringArray = new String[tags.size()];
            // toArray fills the pre-sized array and returns that same array.
            String[] itemsArray = tags.toArray(stringArray);

            // The limit equals the category count, so the user may select every category; with
            // zero categories the limit is zero.
            binding.tagView.addTagLimit(tags.size());
            binding.tagView.setTagList(itemsArray);

        });

        loginSignupViewModel.signup.observe(this, success -> {
            GeneralFunction.commonDialog(this, "Success", "Signup completed successfully", "OK", "", false, new CommonDialogInterface() {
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
     * initialize click
     */
    private void initClick() {

        binding.tagView.initTagListener(new TagItemListener() {
            @Override
            public void onGetAddedItem(TagModel tagItem) {
            }

            @Override
            public void onGetRemovedItem(TagModel tagItem) {
            }
        });

    }

    /**
     * Signup Validation to all fields
     */
    private boolean validationField() {
        // The checks run left to right and stop at the first failure; the privacy checkbox is
        // checked only after every field passes, and only that case shows a toast here.
        if (Validation.isValid(binding.etName) && Validation.isValid(binding.etEmail) && Validation.isEmailValid(binding.etEmail) && Validation.isValid(binding.etPassword) && Validation.isValid(binding.etConPassword) && Validation.isPasswordMatchValid(binding.etPassword, binding.etConPassword) && Validation.isPasswordValid(binding.etPassword)) {
            if (binding.cbPrivacyPolicy.isChecked()) {
                return true;
            } else {
                showToast("Please accept Privacy Policy");
                return false;
            }

        } else {
            return false;
        }
    }

    /**
     * sign up(Click):-sign up button action gesture
     */
    public void onSignupClick(View view) {
        switch (view.getId()) {
            case R.id.btnSignup:
                // These three preference writes happen on every signup tap, before validation
                // runs.
                Prefrences.saveValue("F1",555);
                Prefrences.saveValue("F2","Jordan");
                Prefrences.saveValue("F3",true);
                if (validationField()) {
                    // Name, email and password come from the form; the remaining four arguments
                    // are an empty string and fixed values.
                    UserData userData = new UserData(binding.etName.getText().toString(), binding.etEmail.getText().toString(), binding.etPassword.getText().toString(), "", "1", "1", "59e44bd0eec5e90cb6d1d113");
                    loginSignupViewModel.signup(userData);
                }
                break;

            case R.id.btnCancel:
                // Reads the three stored values back by key and logs them before closing.
                Log.d("PrefrenceValueGe",Prefrences.getString("F2")+"--"+Prefrences.getInt("F1")+"--"+Prefrences.getBool("F3"));
                finish();
                break;
        }
    }

    /**
     * Terms of Service and Privacy Policy text
     */
    public void initTerms() {

        // Span offsets are looked up in the term_service resource but applied to the builder, so
        // that resource must hold each phrase at the same index as the builder text does. A
        // missing phrase gives -1, and setSpan rejects it.
        String termsAndCond = getString(R.string.term_service);
        SpannableStringBuilder ssBuilder1 = new SpannableStringBuilder();

        // The builder text becomes this intro, a space, Terms of Service, then and, then Privacy
        // Policy, each separated by single spaces.
        ssBuilder1.append("I understand and agree to the Example LLC");
        ssBuilder1.append(" ");

        ssBuilder1.append("Terms of Service");

        ForegroundColorSpan blueForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.pink_100));
        StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);

        ssBuilder1.setSpan(blueForegroundColorSpan, termsAndCond.indexOf("Terms of Service"),
                termsAndCond.indexOf("Terms of Service") + "Terms of Service".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilder1.setSpan(boldSpan1, termsAndCond.indexOf("Terms of Service"),
                termsAndCond.indexOf("Terms of Service") + "Terms of Service".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssBuilder1.setSpan(new UnderlineSpan(),
                termsAndCond.indexOf("Terms of Service"),
                termsAndCond.indexOf("Terms of Service") + "Terms of Service".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // CustomSpan gets code 1 for the Terms phrase and code 2 for Privacy Policy below, each
        // with tvTPC.
        ssBuilder1.setSpan(new CustomSpan(this, 1, binding.tvTPC),
                termsAndCond.indexOf("Terms of Service"),
                termsAndCond.indexOf("Terms of Service") + "Terms of Service".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssBuilder1.append(" ");
        ssBuilder1.append("and");
        ssBuilder1.append(" ");

        ssBuilder1.append("Privacy Policy");

        ForegroundColorSpan blueForegroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.pink_100));
        StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);

        ssBuilder1.setSpan(blueForegroundColorSpan1, termsAndCond.indexOf("Privacy Policy"),
                termsAndCond.indexOf("Privacy Policy") + "Privacy Policy".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssBuilder1.setSpan(boldSpan2, termsAndCond.indexOf("Privacy Policy"),
                termsAndCond.indexOf("Privacy Policy") + "Privacy Policy".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssBuilder1.setSpan(new UnderlineSpan(),
                termsAndCond.indexOf("Privacy Policy"),
                termsAndCond.indexOf("Privacy Policy") + "Privacy Policy".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssBuilder1.setSpan(new CustomSpan(this, 2, binding.tvTPC),
                termsAndCond.indexOf("Privacy Policy"),
                termsAndCond.indexOf("Privacy Policy") + "Privacy Policy".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // needed so the clickable spans react to taps
        binding.tvTPC.setMovementMethod(LinkMovementMethod.getInstance());

        // Set after the movement method, so the spans are tappable as soon as the text shows.
        binding.tvTPC.setText(ssBuilder1);

    }

}
