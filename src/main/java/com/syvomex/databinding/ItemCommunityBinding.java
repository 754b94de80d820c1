/*
 * Binds the item_community layout: a LinearLayout root, exposed both as getRoot() and as
 * mainLayout, with an ImageView and a TextView under it. inflate produces the root view and passes
 * it to bind. bind checks each required child in turn and throws with the resource name of the
 * first one missing.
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

public final class ItemCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView textView;

  private ItemCommunityBinding(@NonNull LinearLayout rootView, @NonNull ImageView circleImageView,
      @NonNull LinearLayout mainLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.mainLayout = mainLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. When attachToParent is true the root is added by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out reports exactly the child that failed.
    // circleImageView is checked before textView, so a layout missing both reports
    // circleImageView.
    missingId: {
      id = R.id.circleImageView;
      ImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      // mainLayout needs no lookup because it is the root itself, so it is always present once the
      // cast succeeds.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemCommunityBinding((LinearLayout) rootView, circleImageView, mainLayout,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
