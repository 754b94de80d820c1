/*
 * Binds the activity_home layout, whose root is a DrawerLayout, to typed fields, including a
 * nested DrawerLayoutBinding. inflate creates the tree and passes it to bind, which looks up each
 * child id in order. bind takes the drawer straight from the root instead of by id, and hands the
 * view found under drawer_layout to DrawerLayoutBinding.bind. A missing child throws
 * NullPointerException naming its id, and getRoot and the drawer field return the same object.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout btnCreatePost;

  /**
   * Not a separate child: bind assigns the root itself here, so drawer and getRoot() are the same
   * DrawerLayout instance.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * A binding object rather than a View, built by DrawerLayoutBinding.bind from the view found
   * under the drawer_layout id.
   */
  @NonNull
  public final DrawerLayoutBinding drawerLayout;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final ConstraintLayout llToolbar;

  /**
   * A NavigationView from the Material components library, found by its navigation_view id like
   * the other children.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout btnCreatePost, @NonNull DrawerLayout drawer,
      @NonNull DrawerLayoutBinding drawerLayout, @NonNull AppCompatImageView imgMenu,
      @NonNull LinearLayout llSave, @NonNull ConstraintLayout llToolbar,
      @NonNull NavigationView navigationView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCreatePost = btnCreatePost;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.imgMenu = imgMenu;
    this.llSave = llSave;
    this.llToolbar = llToolbar;
    this.navigationView = navigationView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCreatePost;
      LinearLayout btnCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePost == null) {
        break missingId;
      }

      // The cast comes after the btnCreatePost check, so a missing btnCreatePost reports
      // NullPointerException even when the root is not a DrawerLayout. Otherwise a wrong root type
      // throws ClassCastException here.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.drawer_layout;
      // Kept as a plain View, since it is only handed to DrawerLayoutBinding.bind and not stored
      // itself.
      View drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws comes before imgMenu, llSave,
      // llToolbar, navigationView or tvTitle are checked.
      DrawerLayoutBinding binding_drawerLayout = DrawerLayoutBinding.bind(drawerLayout);

      id = R.id.imgMenu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      ConstraintLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, btnCreatePost, drawer,
          binding_drawerLayout, imgMenu, llSave, llToolbar, navigationView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
