/*
 * Shows a preview of one syvomex from the json_data extra: the author's avatar and name, the
 * title, and the flyer drawn as the background of a LinearLayout. onTouch tracks touches on that
 * layout. It records the start Y on press, and on release after an upward swipe of more than
 * SWIPE_THRESHOLD it forwards the same item to ActivityMySyvomexPostDetail. Back returns to the
 * previous screen, and the create button opens ActivityCreatePostHome.
 */
package com.syvomex.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvomex.base.BaseActivity;
import com.syvomex.data.pojo.UserLoginResponse;
import com.syvomex.data.pojo.profile.FollowoutsItem;
import com.syvomex.databinding.ActivityOpenSyvomexBinding;
import com.syvomex.utils.prefrence.PrefConstant;
import com.syvomex.utils.prefrence.Prefrences;
import com.google.gson.Gson;

public class ActivityOpenSyvomex extends BaseActivity<ActivityOpenSyvomexBinding> implements View.OnTouchListener {

    /**
     * Y of the last ACTION_DOWN in pixels, relative to the touched view; it is read on ACTION_UP.
     */
    private float startY;

    UserLoginResponse userLoginResponse;
    FollowoutsItem itemdata;

    LinearLayout linearLayout;

    @Override
    public ActivityOpenSyvomexBinding getViewBinding(LayoutInflater inflater) {
        return ActivityOpenSyvomexBinding.inflate(inflater);
    }

    @Override
    protected void InitView(Bundle savedInstanceState) {
        // The extra is a Gson-serialised FollowoutsItem. It is forwarded unchanged as
        // "mySyvomexData" on swipe.
        String data = getIntent().getStringExtra("json_data");
        itemdata = new Gson().fromJson(data, FollowoutsItem.class);

        linearLayout=  binding.ivSyvomex;

        setData();
        onSwipe();

    }

    private void onSwipe() {
        linearLayout.setOnTouchListener(this);
    }

    private void setData() {
        // Parses the login response that was saved under the UserData preference at sign-in.
        userLoginResponse = new Gson().fromJson(Prefrences.getString(PrefConstant.UserData), UserLoginResponse.class);
        Glide.with(this).load(itemdata.getAuthor().getAvatarUrl()).into(binding.ivImg);

        binding.tvTitle.setText(itemdata.getTitle());
        binding.tvUserName.setText(itemdata.getAuthor().getName());
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.btnCreatePost.setOnClickListener(v -> openActivity(ActivityCreatePostHome.class));

        // A CustomTarget lets the loaded drawable become the layout's background, which loading
        // into an ImageView cannot do.
        Glide.with(this)
                .load(itemdata.getFlyerUrl())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        linearLayout.setBackgroundDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float endY = event.getY();
                // A negative delta means the finger moved up. Down at 600 and up at 450 gives
                // -150, which passes -100, so the detail opens. Up at 520 gives -80 and nothing
                // happens, and a downward swipe is positive and ignored.
                float deltaY = endY - startY;

                // an upward swipe opens the post detail
                if (deltaY < -SWIPE_THRESHOLD) {
                    String json = new Gson().toJson(itemdata);
                    Intent intent = new Intent(ActivityOpenSyvomex.this,ActivityMySyvomexPostDetail.class);
                    intent.putExtra("mySyvomexData",json);
                    startActivity(intent);
                }
                break;
        }
        // Returning true for every event, ACTION_DOWN included, keeps the gesture's later events,
        // such as ACTION_UP, coming to this listener.
        return true;
    }
    /**
     * Minimum upward travel in raw pixels, so the distance it takes on screen varies with display
     * density.
     */
    private static final int SWIPE_THRESHOLD = 100;
}
