/*
 * Hosts a ProfileFragment in frameLayout with default arguments, and sends taps on the back image
 * to the standard back handling.
 */
package com.syvomex.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.syvomex.R;
import com.syvomex.base.BaseActivity;
import com.syvomex.databinding.ActivityProfileBinding;
import com.syvomex.ui.fragment.ProfileFragment;
import com.syvomex.ui.fragment.ProfileFragmentArgs;

public class ProfileActivity extends BaseActivity<ActivityProfileBinding> {

    /**
     * get view binding
     */
    @Override
    public ActivityProfileBinding getViewBinding(LayoutInflater inflater) {
        return ActivityProfileBinding.inflate(inflater);
    }

    @Override
    protected void InitView(Bundle savedInstanceState) {
        initClick();
        initFragment();
    }

    private void initClick() {
        binding.imgBack.setOnClickListener(v -> onBackPressed());
    }

    private void initFragment() {

        ProfileFragment fragment = new ProfileFragment();
        // A Builder with no setters called produces the arguments' default values.
        fragment.setArguments(new ProfileFragmentArgs.Builder().build().toBundle());
        // getTag is still null here, because the fragment has not been added yet.
        addFragment(R.id.frameLayout, fragment, fragment.getTag());
    }
}
