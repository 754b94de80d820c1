/*
 * Binds the item_profile_follow_out layout, a FrameLayout root holding the imgFlyer ImageView.
 * inflate builds the view tree, and bind looks up the one required child. bind returns the pair or
 * throws with the missing id's resource name.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class ItemProfileSyvoMexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgFlyer;

  private ItemProfileSyvoMexBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgFlyer) {
    this.rootView = rootView;
    this.imgFlyer = imgFlyer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSyvoMexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSyvoMexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is item_profile_follow_out, and bind casts its root to FrameLayout.
    // That root must therefore be a FrameLayout, or a ClassCastException follows. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_follow_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSyvoMexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgFlyer;
      ImageView imgFlyer = ViewBindings.findChildViewById(rootView, id);
      if (imgFlyer == null) {
        break missingId;
      }

      return new ItemProfileSyvoMexBinding((FrameLayout) rootView, imgFlyer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
