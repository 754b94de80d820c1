/*
 * Binds the views of the activity_create_post layout to typed final fields, so callers avoid
 * repeated lookups. inflate builds the view tree and hands it to bind. bind looks up each child by
 * its id in a fixed order, stops at the first one that is missing, and otherwise passes all of
 * them to the private constructor. The object holds references to the tree as it was at bind time,
 * and getRoot returns the ConstraintLayout all lookups started from.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

/**
 * Instances come only from bind, because the constructor is private, and each field is assigned
 * once.
 */
public final class ActivityCreatePostBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout there. A root of another type fails with
   * ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three btnCreate views differ in type: two are TextView and btnCreateFromClaims is an
   * AppCompatImageView, so text methods exist only on the first and last.
   */
  @NonNull
  public final TextView btnCreateCoupons;

  @NonNull
  public final AppCompatImageView btnCreateFromClaims;

  @NonNull
  public final TextView btnCreateRewardPrograms;

  /**
   * A checkbox, so its state is read with isChecked rather than from text.
   */
  @NonNull
  public final AppCompatCheckBox chkAddress;

  /**
   * Five AppCompatEditText inputs follow, and bind checks each for non-null before construction.
   */
  @NonNull
  public final AppCompatEditText edtDesc;

  @NonNull
  public final AppCompatEditText edtOtherInfo;

  @NonNull
  public final AppCompatEditText edtTickets;

  @NonNull
  public final AppCompatEditText edtTitle;

  @NonNull
  public final AppCompatEditText edtVirtualAddress;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivImage;

  /**
   * Four LinearLayout containers; bind checks only that each exists, not what it contains.
   */
  @NonNull
  public final LinearLayout llBy;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llVirtualAddress;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvSyvomexPrivacy;

  /**
   * Latitude and longitude each have a value TextView and a title TextView. All four share one
   * type, so swapping them in the constructor call would compile yet bind the wrong view.
   */
  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLatitudeTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvLongitudeTitle;

  /**
   * Stores the views by position exactly as bind passes them. Many parameters share a type, so the
   * argument order in bind must match this list.
   */
  private ActivityCreatePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCreateCoupons, @NonNull AppCompatImageView btnCreateFromClaims,
      @NonNull TextView btnCreateRewardPrograms, @NonNull AppCompatCheckBox chkAddress,
      @NonNull AppCompatEditText edtDesc, @NonNull AppCompatEditText edtOtherInfo,
      @NonNull AppCompatEditText edtTickets, @NonNull AppCompatEditText edtTitle,
      @NonNull AppCompatEditText edtVirtualAddress, @NonNull ImageView imgBack,
      @NonNull ImageView ivImage, @NonNull LinearLayout llBy, @NonNull LinearLayout llCommunity,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llVirtualAddress,
      @NonNull RelativeLayout toolBar, @NonNull TextView tvAuthorName,
      @NonNull TextView tvSyvomexPrivacy, @NonNull TextView tvLatitude,
      @NonNull TextView tvLatitudeTitle, @NonNull TextView tvLocation,
      @NonNull TextView tvLongitude, @NonNull TextView tvLongitudeTitle) {
    this.rootView = rootView;
    this.btnCreateCoupons = btnCreateCoupons;
    this.btnCreateFromClaims = btnCreateFromClaims;
    this.btnCreateRewardPrograms = btnCreateRewardPrograms;
    this.chkAddress = chkAddress;
    this.edtDesc = edtDesc;
    this.edtOtherInfo = edtOtherInfo;
    this.edtTickets = edtTickets;
    this.edtTitle = edtTitle;
    this.edtVirtualAddress = edtVirtualAddress;
    this.imgBack = imgBack;
    this.ivImage = ivImage;
    this.llBy = llBy;
    this.llCommunity = llCommunity;
    this.llLocation = llLocation;
    this.llVirtualAddress = llVirtualAddress;
    this.toolBar = toolBar;
    this.tvAuthorName = tvAuthorName;
    this.tvSyvomexPrivacy = tvSyvomexPrivacy;
    this.tvLatitude = tvLatitude;
    this.tvLatitudeTitle = tvLatitudeTitle;
    this.tvLocation = tvLocation;
    this.tvLongitude = tvLongitude;
    this.tvLongitudeTitle = tvLongitudeTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so no parent supplies
   * layout params for the root.
   */
  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_create_post, parent, false);
    // Attaching is done by hand here instead. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root stays added to parent when attaching was requested.
    return bind(root);
  }

  /**
   * Checks run in field order and stop at the first null. With tvLocation and tvLongitude both
   * absent, the message names tvLocation, and tvLongitude shows up only once tvLocation exists.
   */
  @NonNull
  public static ActivityCreatePostBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves its id for the error below.
    int id;
    // Any break skips the return and jumps straight to the code after this labeled block.
    missingId: {
      id = R.id.btnCreateCoupons;
      // findChildViewById returns null when no view with that id is found, and the null checks
      // rely on this.
      TextView btnCreateCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCoupons == null) {
        break missingId;
      }

      id = R.id.btnCreateFromClaims;
      AppCompatImageView btnCreateFromClaims = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateFromClaims == null) {
        break missingId;
      }

      id = R.id.btnCreateRewardPrograms;
      TextView btnCreateRewardPrograms = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRewardPrograms == null) {
        break missingId;
      }

      id = R.id.chkAddress;
      AppCompatCheckBox chkAddress = ViewBindings.findChildViewById(rootView, id);
      if (chkAddress == null) {
        break missingId;
      }

      id = R.id.edtDesc;
      AppCompatEditText edtDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtDesc == null) {
        break missingId;
      }

      id = R.id.edtOtherInfo;
      AppCompatEditText edtOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherInfo == null) {
        break missingId;
      }

      id = R.id.edtTickets;
      AppCompatEditText edtTickets = ViewBindings.findChildViewById(rootView, id);
      if (edtTickets == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      AppCompatEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.edtVirtualAddress;
      AppCompatEditText edtVirtualAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtVirtualAddress == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llBy;
      LinearLayout llBy = ViewBindings.findChildViewById(rootView, id);
      if (llBy == null) {
        break missingId;
      }

      id = R.id.llCommunity;
      LinearLayout llCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llCommunity == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llVirtualAddress;
      LinearLayout llVirtualAddress = ViewBindings.findChildViewById(rootView, id);
      if (llVirtualAddress == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvSyvomexPrivacy;
      TextView tvSyvomexPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvSyvomexPrivacy == null) {
        break missingId;
      }

      id = R.id.tvLatitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLatitudeTitle;
      TextView tvLatitudeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitudeTitle == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tvLongitudeTitle;
      TextView tvLongitudeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitudeTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root cast happens here, and the arguments must
      // follow the constructor's parameter order.
      return new ActivityCreatePostBinding((ConstraintLayout) rootView, btnCreateCoupons,
          btnCreateFromClaims, btnCreateRewardPrograms, chkAddress, edtDesc, edtOtherInfo,
          edtTickets, edtTitle, edtVirtualAddress, imgBack, ivImage, llBy, llCommunity, llLocation,
          llVirtualAddress, toolBar, tvAuthorName, tvSyvomexPrivacy, tvLatitude, tvLatitudeTitle,
          tvLocation, tvLongitude, tvLongitudeTitle);
    }
    // The name is resolved only on failure, so the success path does no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the resource name, for example
    // "Missing required view with ID: com.syvomex:id/edtTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
