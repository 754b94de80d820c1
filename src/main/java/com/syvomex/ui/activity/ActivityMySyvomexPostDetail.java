/*
 * Loads the full details for a syvomex id taken from the intent, then fills the header, flyer
 * image or video, location, deals label, followee list and description. InitView must run setData
 * before showLoader, because setData creates the MainViewModel that showLoader observes. onClick
 * reads the view model only later, inside its listeners. The more-options button builds one of two
 * bottom sheets; each action there dismisses the sheet and then calls MainViewModel, opens a
 * dialog or starts email. Deleting goes through a confirm dialog and returns to ActivityHome when
 * the view model reports success.
 */
package com.syvomex.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.syvomex.R;
import com.syvomex.base.BaseActivity;
import com.syvomex.data.syvomex.Syvomex;
import com.syvomex.data.syvomex.SyvomexDetails;
import com.syvomex.data.pojo.profile.FollowoutsItem;
import com.syvomex.databinding.ActivityMySyvomexPostDetailBinding;
import com.syvomex.dialog.InviteSubscribersDialog;
import com.syvomex.dialog.WhoSyvoMexDialogMyPostDetail;
import com.syvomex.utils.CommonDialogInterface;
import com.syvomex.utils.Constant;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.utils.adapter.AdapterFolloweeList;
import com.syvomex.viewModel.MainViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.Objects;

/**
 * Shows one syvomex passed as JSON in the "mySyvomexData" extra. The author gets the owner
 * menu; anyone else gets the other-user menu.
 */
public class ActivityMySyvomexPostDetail extends BaseActivity<ActivityMySyvomexPostDetailBinding> {
  /**
   * Parsed from the intent extra. It supplies the id and author id for every request and menu
   * action.
   */
  FollowoutsItem syvomexDataItem;
  /**
   * Null until getSyvomexDetails delivers; the image click handler checks for that.
   */
  SyvomexDetails mfollowoutDetails;
    private MainViewModel mainViewModel;
    /**
     * Holds whichever bottom sheet was built last, owner or other-user, so that sheet's item
     * handlers can dismiss it.
     */
    BottomSheetDialog mBottomDialogNotificationAction;
    @Override
    public ActivityMySyvomexPostDetailBinding getViewBinding(LayoutInflater inflater) {
        return ActivityMySyvomexPostDetailBinding.inflate(inflater);
    }

    @Override
    protected void InitView(Bundle savedInstanceState) {
        // The extra is a Gson-serialised FollowoutsItem, which ActivityOpenSyvomex sends under
        // this key. Only its id, author id and title are used before the full details load.
        String stringData = getIntent().getStringExtra("mySyvomexData");
        syvomexDataItem = new Gson().fromJson(stringData, FollowoutsItem.class);
        onClick();
        setData();
        showLoader();
    }

    private void showLoader() {
        // Needs mainViewModel, which setData sets, so it has to be called after setData.
        mainViewModel.loader.observe(this,aBoolean -> {
            if (aBoolean){
                showProgress();
            }else {
                hideProgress();
            }
        });
    }

    private void setData() {
     mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
     // Each emission of the details stream redraws the screen through setSyvomexDetails.
     mainViewModel.getSyvomexDetails(syvomexDataItem.getId()).observe(this,syvomexDetails -> {
                setSyvomexDetails(syvomexDetails);
         });
    }

    private void setSyvomexDetails(SyvomexDetails syvomexDetails) {
        mfollowoutDetails = syvomexDetails;
        setUpImageAndVideo(syvomexDetails);
        Glide.with(this).load(syvomexDetails.data.syvomex.author.avatar_url).into(binding.ivAvatar);
        binding.tvAuthorName.setText(syvomexDetails.data.syvomex.author.name);

        // A virtual syvomex opens its web address right away. Views hidden here stay hidden,
        // because the branches below only set their text or hide them and never show them.
        if(syvomexDetails.data.syvomex.is_virtual){
            callApi(syvomexDetails.data.syvomex);
            binding.llVirtualAddress.setVisibility(View.VISIBLE);
            binding.tvLatLng.setVisibility(View.GONE);
            binding.tvLocation.setVisibility(View.GONE);
        }
        if(syvomexDetails.data.syvomex.address!=null){
            binding.tvLocation.setText(syvomexDetails.data.syvomex.address);
        }
        else{
            binding.tvLocation.setVisibility(View.GONE);
        }
        if(syvomexDetails.data.syvomex.lat!=null && syvomexDetails.data.syvomex.lng!=null){
            // With lat 12.5 and lng 77.1 this shows Latitude : 12.5 Longitude : 77.1, with both
            // labels in bold through legacy HTML parsing.
            binding.tvLatLng.setText(HtmlCompat.fromHtml("<b>Latitude :</b> "+syvomexDetails.data.syvomex.lat
                    +" <b>Longitude :</b> "+syvomexDetails.data.syvomex.lng, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        else{
            binding.tvLatLng.setVisibility(View.GONE);
        }
        // The deals label follows the coupon flag each time details arrive and can turn either on
        // or off.
        if(syvomexDetails.data.syvomex.coupon_is_active){
            binding.tvDeals.setVisibility(View.VISIBLE);
        }
        else{
            binding.tvDeals.setVisibility(View.GONE);
        }
        // A new adapter is built for each emission and replaces the list's contents.
        AdapterFolloweeList adapterFolloweeList = new AdapterFolloweeList(this,syvomexDetails.data.syvomex.followees);
        binding.rvFolloweeList.setAdapter(adapterFolloweeList);
        binding.tvDesc.setText(syvomexDetails.data.syvomex.description);


    }

    private void setUpImageAndVideo(SyvomexDetails syvomexDetails) {
        // Shows either the flyer image or the video. A null video loads the still flyer from
        // flyer_url with a placeholder; otherwise the image is hidden and the MP4 URL plays.
        if (syvomexDetails.data.syvomex.flyer.video == null){
            Glide.with(this).load(syvomexDetails.data.syvomex.flyer_url).placeholder(R.drawable.ic_image).into(binding.ivImage);
        }
        else {
            binding.vvUserVideo.setVisibility(View.VISIBLE);
            binding.ivImage.setVisibility(View.GONE);
            String video_url = syvomexDetails.data.syvomex.flyer.video.url_mp4;
            Log.d("video", "setData: "+video_url);
            Uri VideoUri = Uri.parse(video_url);

            // The spinner stays visible until the player is prepared or fails. The prepared
            // listener hides it and starts playback with no tap needed.
            binding.pbShowVideo.setVisibility(View.VISIBLE);
            binding.vvUserVideo.setVideoURI(VideoUri);
            // The controller is anchored to the video view, so its playback controls appear over
            // the video.
            MediaController mc = new MediaController(this);
            mc.setAnchorView(binding.vvUserVideo);
            binding.vvUserVideo.setMediaController(mc);

            binding.vvUserVideo.setOnPreparedListener(mediaPlayer -> {
                binding.pbShowVideo.setVisibility(View.GONE);
                binding.vvUserVideo.start();
            });

            binding.vvUserVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    binding.pbShowVideo.setVisibility(View.GONE);
                    showToast("Error"+what);
                    // Returning true marks the error as handled, so VideoView shows no error
                    // dialog of its own. The toast shows Error followed by the numeric what code.
                    return true;
                }
            });
        }
    }


    private void onClick() {
        binding.ivMoreOptions.setOnClickListener(v -> {
            // Objects.equals allows a null on either side. The author id comes from the intent
            // item, not the loaded details, so this check does not wait for the details to load.
            if (Objects.equals(syvomexDataItem.getAuthorId(), mainViewModel.getUserLoginResponse().getUser().getId())){
                showDialogNotificationAction();
            }else {
                showOtherUserDialogNotificationAction();
            }
        });
        binding.icBack.setOnClickListener(v -> onBackPressed());
        binding.ivImage.setOnClickListener(v -> {
            // Until the details arrive there is no flyer to zoom.
            if (mfollowoutDetails == null) return;
            Intent intent = new Intent(this, ActivityImageAndVideoZoom.class);
            // The zoom screen gets the flyer under the image_url key; the video handler below uses
            // video_url instead.
            intent.putExtra("image_url",mfollowoutDetails.data.syvomex.flyer_url);
            startActivity(intent);
        });
        binding.vvUserVideo.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityImageAndVideoZoom.class);
            intent.putExtra("video_url",mfollowoutDetails.data.syvomex.flyer.video.url_mp4);
            startActivity(intent);
        });

    }

    @SuppressLint("RestrictedApi")
    private void showDialogNotificationAction() {
        try {
            // Inflated with a null parent; the bottom sheet gives it layout params when it becomes
            // the content.
            @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.bottom_sheet_my_syvomex_post_detail, null);
            mBottomDialogNotificationAction = new BottomSheetDialog(this);
            mBottomDialogNotificationAction.setContentView(view);
            mBottomDialogNotificationAction.show();
            // design_bottom_sheet is the Material container that wraps the content. Clearing its
            // background leaves only the inflated layout's own background visible.
            FrameLayout bottomSheet = (FrameLayout) mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackground(null);
            LinearLayout llCancel = bottomSheet.findViewById(R.id.llCancel);
            LinearLayout llWhoFollowed = bottomSheet.findViewById(R.id.llWhoFollowed);
            LinearLayout llShare = bottomSheet.findViewById(R.id.llShare);
            LinearLayout llSave = bottomSheet.findViewById(R.id.llSave);
            LinearLayout llInvite = bottomSheet.findViewById(R.id.llInvite);
            LinearLayout llDelete = bottomSheet.findViewById(R.id.llDelete);

            // Every action dismisses the sheet before it acts, so a dialog or the email screen
            // never opens on top of the sheet.
            llCancel.setOnClickListener(view12 -> mBottomDialogNotificationAction.dismiss());
            llWhoFollowed.setOnClickListener(view13 -> {
                mBottomDialogNotificationAction.dismiss();
                showWhoFollowedOutDialog();
            });
            llShare.setOnClickListener(view1 -> {
                mBottomDialogNotificationAction.dismiss();
                // Share here and Report in the other-user menu both call the same email helper
                // with only the syvomex id.
                GeneralFunction.openEmailFunctionality(this,syvomexDataItem.getId());
            });
            llSave.setOnClickListener(view14 -> {
                mBottomDialogNotificationAction.dismiss();
              // Saving sends the id and title from the intent item, not from the loaded details.
              mainViewModel.savePostApi(syvomexDataItem.getId(),syvomexDataItem.getTitle());
            });
            llInvite.setOnClickListener(view15 -> {
                mBottomDialogNotificationAction.dismiss();
                showInviteSubscriberDialog();
            });
            llDelete.setOnClickListener(view16 -> {
                mBottomDialogNotificationAction.dismiss();
                showDeleteDialog();
            });
        } catch (Exception e) {
            // Reached if a lookup fails. The sheet is already showing, so items whose handlers
            // were not set yet do nothing when tapped.
            e.printStackTrace();
        }
    }
    @SuppressLint("RestrictedApi")
    private void showOtherUserDialogNotificationAction() {
        try {
            // The other-user menu offers feedback, who-followed, save and report, with no invite
            // or delete.
            @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.bottom_sheet_options, null);
            mBottomDialogNotificationAction = new BottomSheetDialog(this);
            mBottomDialogNotificationAction.setContentView(view);
            mBottomDialogNotificationAction.show();
            FrameLayout bottomSheet = (FrameLayout) mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackground(null);
            LinearLayout llCancel = bottomSheet.findViewById(R.id.llCancel);
            LinearLayout llFeedback = bottomSheet.findViewById(R.id.llFeedback);
            LinearLayout llWhoFollowed = bottomSheet.findViewById(R.id.llWhoFollowed);
            LinearLayout llSave = bottomSheet.findViewById(R.id.llSave);
            LinearLayout llReport = bottomSheet.findViewById(R.id.llReport);


            llCancel.setOnClickListener(view12 -> mBottomDialogNotificationAction.dismiss());
            llFeedback.setOnClickListener(view13 -> {
                mBottomDialogNotificationAction.dismiss();
                // Feedback is addressed to the post's author id through showFeedbackDialog.
                showFeedbackDialog(this);
            });
            llWhoFollowed.setOnClickListener(view13 -> {
                mBottomDialogNotificationAction.dismiss();
                showWhoFollowedOutDialog();
            });
            llSave.setOnClickListener(view14 -> {
                mBottomDialogNotificationAction.dismiss();
                mainViewModel.savePostApi(syvomexDataItem.getId(),syvomexDataItem.getTitle());
            });
            llReport.setOnClickListener(view15 -> {
                mBottomDialogNotificationAction.dismiss();
                GeneralFunction.openEmailFunctionality(this,syvomexDataItem.getId());
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showWhoFollowedOutDialog() {
        // Both dialog fragments take only the syvomex id and are shown under a fixed tag on the
        // support fragment manager.
        WhoSyvoMexDialogMyPostDetail whoSyvoMexDialogMyPostDetail = new WhoSyvoMexDialogMyPostDetail(syvomexDataItem.getId());
        whoSyvoMexDialogMyPostDetail.show(getSupportFragmentManager(), "whoSyvoMexDialogMyPostDetail");
    }
    private void showInviteSubscriberDialog() {
        InviteSubscribersDialog inviteSubscribersDialog = new InviteSubscribersDialog(syvomexDataItem.getId());
        inviteSubscribersDialog.show(getSupportFragmentManager(), "inviteSubscribersDialog");
    }

    private void showDeleteDialog() {
        GeneralFunction.commonDialog(this, "Delete SyvoMex", "Are you sure you want to\ndelete SyvoMex?", "Yes", "No", false, new CommonDialogInterface() {
            @Override
            public void setPositiveButton(DialogInterface dialog) {
                dialog.dismiss();
                // The success observer is attached only after the delete request is sent. A value
                // of ok opens ActivityHome; any other value leaves this screen open.
                mainViewModel.deleteSyvomex(syvomexDataItem.getId());
                mainViewModel.success.observe(ActivityMySyvomexPostDetail.this ,s -> {
                    if(Objects.equals(s, "ok"))
                        openActivity(ActivityHome.class);
                });
            }

            @Override
            public void setNegativeButton(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The toast uses the context passed in, while the feedback request always uses this activity.
     */
    public void showFeedbackDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.feedback_dialog, null);
        builder.setView(view);

        final EditText input = view.findViewById(R.id.input);

        builder.setPositiveButton("Send", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String feedback = input.getText().toString();
                // AlertDialog buttons close the dialog after their handler returns. An empty entry
                // therefore shows the toast and the dialog still closes, so the user has to reopen
                // it from the menu.
                if (feedback.isEmpty()) {
                    Toast.makeText(context, "Please enter feedback", Toast.LENGTH_SHORT).show();
                } else {
                   mainViewModel.sendFeedback(ActivityMySyvomexPostDetail.this,feedback,syvomexDataItem.getAuthorId());
                    dialogInterface.cancel();
                }
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

        builder.show();
    }

    private void callApi(Syvomex mdata) {
        // The virtual address goes through the static Constant.webViewUrl rather than an intent
        // extra, so it stays set after this screen until something overwrites it.
        Constant.webViewUrl = mdata.virtual_address;
        openActivity(WebviewActivity.class);
    }
}
