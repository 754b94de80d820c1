/*
 * View binding for the open-syvomex layout: a root LinearLayout plus a create-post text button, a
 * back icon, an image, a syvomex container, a title and a user name. inflate creates the views,
 * and bind resolves all six by id, returning a complete binding or throwing on the first view that
 * is missing.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class ActivityOpenSyvomexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCreatePost;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout ivSyvomex;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to construct it, and only after every lookup has succeeded.
   */
  private ActivityOpenSyvomexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCreatePost, @NonNull ImageView imgBack, @NonNull ImageView ivImg,
      @NonNull LinearLayout ivSyvomex, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnCreatePost = btnCreatePost;
    this.imgBack = imgBack;
    this.ivImg = ivImg;
    this.ivSyvomex = ivSyvomex;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenSyvomexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenSyvomexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that addView below attaches the root itself and bind receives
    // that same root.
    View root = inflater.inflate(R.layout.activity_open_syvomex, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenSyvomexBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, break leaves the block with id set to the failed view's id; for example,
    // if imgBack is missing, the message names R.id.imgBack even when ivImg is missing too.
    missingId: {
      id = R.id.btnCreatePost;
      // A view found with another class throws ClassCastException at this assignment instead of
      // producing the missing-id message.
      TextView btnCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePost == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivSyvomex;
      LinearLayout ivSyvomex = ViewBindings.findChildViewById(rootView, id);
      if (ivSyvomex == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast needs a LinearLayout as the
      // layout's top view.
      return new ActivityOpenSyvomexBinding((LinearLayout) rootView, btnCreatePost, imgBack, ivImg,
          ivSyvomex, tvTitle, tvUserName);
    }
    // getResourceName gives the readable package:type/name form of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
