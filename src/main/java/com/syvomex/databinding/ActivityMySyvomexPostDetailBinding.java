/*
 * View binding for the syvomex post detail layout, holding final references to its root
 * LinearLayout and thirteen child views. These are the back and options icons, the avatar and
 * image, the author, description, deals, location and coordinate text, a virtual address row, a
 * followee list, and a video view with its progress bar. inflate turns the layout into views, then
 * bind resolves each child by id. Callers get either a binding with every field filled or an
 * exception, so no field is ever null.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class ActivityMySyvomexPostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMoreOptions;

  @NonNull
  public final LinearLayout llVirtualAddress;

  @NonNull
  public final ProgressBar pbShowVideo;

  @NonNull
  public final RecyclerView rvFolloweeList;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvDeals;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLatLng;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final VideoView vvUserVideo;

  /**
   * Private, so instances come only from bind, after it has checked every view.
   */
  private ActivityMySyvomexPostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icBack, @NonNull ImageView ivAvatar, @NonNull ImageView ivImage,
      @NonNull ImageView ivMoreOptions, @NonNull LinearLayout llVirtualAddress,
      @NonNull ProgressBar pbShowVideo, @NonNull RecyclerView rvFolloweeList,
      @NonNull TextView tvAuthorName, @NonNull TextView tvDeals, @NonNull TextView tvDesc,
      @NonNull TextView tvLatLng, @NonNull TextView tvLocation, @NonNull VideoView vvUserVideo) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivMoreOptions = ivMoreOptions;
    this.llVirtualAddress = llVirtualAddress;
    this.pbShowVideo = pbShowVideo;
    this.rvFolloweeList = rvFolloweeList;
    this.tvAuthorName = tvAuthorName;
    this.tvDeals = tvDeals;
    this.tvDesc = tvDesc;
    this.tvLatLng = tvLatLng;
    this.tvLocation = tvLocation;
    this.vvUserVideo = vvUserVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySyvomexPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the layout_* attributes on the XML root have no parent
    // to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySyvomexPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done below with addView, so root is always
    // the layout's own top view, which bind then casts.
    View root = inflater.inflate(R.layout.activity_my_syvomex_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySyvomexPostDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so the error names only the
    // earliest missing view; if both tvDeals and tvLocation are absent, id is still R.id.tvDeals
    // when the block exits.
    missingId: {
      id = R.id.icBack;
      // findChildViewById has a generic return type, so a view found with the wrong class fails
      // here with ClassCastException rather than with the missing-id message.
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMoreOptions;
      ImageView ivMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = R.id.llVirtualAddress;
      LinearLayout llVirtualAddress = ViewBindings.findChildViewById(rootView, id);
      if (llVirtualAddress == null) {
        break missingId;
      }

      id = R.id.pbShowVideo;
      ProgressBar pbShowVideo = ViewBindings.findChildViewById(rootView, id);
      if (pbShowVideo == null) {
        break missingId;
      }

      id = R.id.rvFolloweeList;
      RecyclerView rvFolloweeList = ViewBindings.findChildViewById(rootView, id);
      if (rvFolloweeList == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvDeals;
      TextView tvDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvDeals == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLatLng;
      TextView tvLatLng = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLng == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.vvUserVideo;
      VideoView vvUserVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvUserVideo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast needs a LinearLayout as
      // the layout's top view.
      return new ActivityMySyvomexPostDetailBinding((LinearLayout) rootView, icBack, ivAvatar,
          ivImage, ivMoreOptions, llVirtualAddress, pbShowVideo, rvFolloweeList, tvAuthorName,
          tvDeals, tvDesc, tvLatLng, tvLocation, vvUserVideo);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message, and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller catching that exception
    // must allow for a layout mismatch as well as a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
