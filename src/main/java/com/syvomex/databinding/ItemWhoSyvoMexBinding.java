/*
 * Binds the item_who_syvo_mex layout: a LinearLayout root with a user ImageView and a name
 * TextView. inflate creates the root, and bind finds both children by id. bind returns the binding
 * or throws a NullPointerException naming the first one not found.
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

public final class ItemWhoSyvoMexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvUserName;

  private ItemWhoSyvoMexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserImage,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhoSyvoMexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhoSyvoMexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params. When attachToParent is true the root is attached with
    // addView, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_who_syvo_mex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhoSyvoMexBinding bind(@NonNull View rootView) {
    int id;
    // ivUserImage is checked before tvUserName, and id is reassigned before each lookup. A layout
    // missing both views therefore reports only ivUserImage.
    missingId: {
      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemWhoSyvoMexBinding((LinearLayout) rootView, ivUserImage, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
