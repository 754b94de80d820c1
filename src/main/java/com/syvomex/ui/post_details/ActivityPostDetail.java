/*
 * Shows one post whose data arrives as a JSON string in the postData intent extra. InitView parses
 * it with Gson into a Syvomex object, then fills in the title, author name and address and loads
 * the flyer image and author avatar through Glide with a placeholder. Leaving the screen by back
 * press or by finishing plays a slide-out-to-bottom animation.
 */
package com.syvomex.ui.post_details;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.syvomex.R;
import com.syvomex.base.BaseActivity;
import com.syvomex.data.pojo.login.Syvomex;
import com.syvomex.databinding.ActivityPostDetailsBinding;
import com.google.gson.Gson;

public class ActivityPostDetail extends BaseActivity<ActivityPostDetailsBinding> {

    Syvomex postData;

    @Override
    public ActivityPostDetailsBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPostDetailsBinding.inflate(inflater);
    }

    @Override
    protected void InitView(Bundle savedInstanceState) {
        initClick();
        // getData must run before setData, because setData reads the parsed postData.
        getData();
        setData();
    }

    private void initClick() {
        binding.icBack.setOnClickListener(v -> finish());
    }

    private void getData() {
        Gson gson = new Gson();
        // Gson returns null for a null string, so a missing extra leaves postData null and setData
        // shows nothing.
        postData = gson.fromJson(getIntent().getStringExtra("postData"), Syvomex.class);
    }

    private void setData() {
        if (postData != null) {
            binding.tvTitle.setText(postData.getTitle());
            binding.tvAuthorName.setText(postData.getAuthor().getName());
            binding.tvLocation.setText(postData.getAddress());
            Glide.with(this)
                    .load(postData.getFlyerUrl())
                    .centerCrop()
                    .placeholder(R.drawable.ic_image)
                    .into(binding.ivImage);

            Glide.with(this)
                    .load(postData.getAuthor().getAvatarUrl())
                    .centerCrop()
                    .placeholder(R.drawable.ic_image)
                    .into(binding.ivAvatar);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The exit animation is set only when the activity is finishing, for example after the
        // back icon calls finish.
        if (isFinishing()) {
            overridePendingTransition(R.anim.push_out_to_bottom, R.anim.push_out_to_bottom);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.push_out_to_bottom, R.anim.push_out_to_bottom);
    }
}
