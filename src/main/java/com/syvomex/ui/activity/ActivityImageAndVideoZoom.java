/*
 * Shows one image or video full screen from intent extras. Without a video_url extra, image_url is
 * loaded with Glide into the image view; otherwise the video view streams that URL with standard
 * media controls. A spinner covers the video until it is prepared and playback starts, and a
 * playback error hides the spinner and shows a toast with the error code.
 */
package com.syvomex.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.MediaController;

import com.bumptech.glide.Glide;
import com.syvomex.R;
import com.syvomex.base.BaseActivity;
import com.syvomex.databinding.ActivityImageAndVideoZoomBinding;

public class ActivityImageAndVideoZoom extends BaseActivity<ActivityImageAndVideoZoomBinding> {

    @Override
    public ActivityImageAndVideoZoomBinding getViewBinding(LayoutInflater inflater) {
        return ActivityImageAndVideoZoomBinding.inflate(inflater);
    }

    @Override
    protected void InitView(Bundle savedInstanceState) {
        setData();
    }

    private void setData() {
        Intent intent = getIntent();
        String urlImageOne = intent.getStringExtra("image_url");
        String urlVideoOne = intent.getStringExtra("video_url");
        if (urlVideoOne==null) {
            binding.ivUserImage.setVisibility(View.VISIBLE);
            Glide.with(ActivityImageAndVideoZoom.this).load(urlImageOne).placeholder(R.drawable.ic_image).into(binding.ivUserImage);
        } else {
            binding.vvUserVideoView.setVisibility(View.VISIBLE);
            Uri videoURI = Uri.parse(urlVideoOne);
            binding.pbLoading.setVisibility(View.VISIBLE);
            binding.vvUserVideoView.setVideoURI(videoURI);
            MediaController mediaController = new MediaController(ActivityImageAndVideoZoom.this);
            mediaController.setAnchorView(binding.vvUserVideoView);
            binding.vvUserVideoView.setMediaController(mediaController);
            binding.vvUserVideoView.setOnPreparedListener(mp -> {
                binding.pbLoading.setVisibility(View.GONE);
                binding.vvUserVideoView.start();
            });
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own and does not call a completion listener.
            binding.vvUserVideoView.setOnErrorListener((mp, what, extra) -> {
                binding.pbLoading.setVisibility(View.GONE);
                showToast("Error" + what);
                return true;
            });
        }
    }

}
