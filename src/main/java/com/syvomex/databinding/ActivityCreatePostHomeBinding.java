/*
 * Binds four views of the activity_create_post_home layout, two TextViews, an ImageView and a
 * RelativeLayout, under a ConstraintLayout root. inflate builds the tree and defers to bind. bind
 * checks btnCreateFollout, btnPostFollout, icBack and toolBar in that order and throws, naming the
 * first one missing. Only when all four exist does it cast the root and construct the binding.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class ActivityCreatePostHomeBinding implements ViewBinding {
  /**
   * Cast in bind after the four lookups, so a root of the wrong type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCreateFollout and btnPostFollout are both TextView, so swapping them in the constructor
   * call would still compile.
   */
  @NonNull
  public final TextView btnCreateFollout;

  @NonNull
  public final TextView btnPostFollout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RelativeLayout toolBar;

  private ActivityCreatePostHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCreateFollout, @NonNull TextView btnPostFollout,
      @NonNull ImageView icBack, @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.btnCreateFollout = btnCreateFollout;
    this.btnPostFollout = btnPostFollout;
    this.icBack = icBack;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePostHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePostHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_create_post_home, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePostHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCreateFollout;
      TextView btnCreateFollout = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateFollout == null) {
        break missingId;
      }

      id = R.id.btnPostFollout;
      TextView btnPostFollout = ViewBindings.findChildViewById(rootView, id);
      if (btnPostFollout == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityCreatePostHomeBinding((ConstraintLayout) rootView, btnCreateFollout,
          btnPostFollout, icBack, toolBar);
    }
    // Runs only after a break from the block above, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
