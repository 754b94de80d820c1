/*
 * Exposes the fragment_profile_more_bottom_sheet layout: a LinearLayout root with four TextView
 * fields named as buttons for enhance, share, delete and cancel. Instances come from inflate,
 * which inflates detached and then calls bind, or from bind on an already inflated view. bind
 * looks up the four views in that order and throws NullPointerException naming the first absent
 * one.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class FragmentProfileMoreBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView although named as a button, so only TextView members are available
   * without a cast.
   */
  @NonNull
  public final TextView btnEnhance;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnCancel;

  private FragmentProfileMoreBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEnhance, @NonNull TextView btnShare, @NonNull TextView btnDelete,
      @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.btnEnhance = btnEnhance;
    this.btnShare = btnShare;
    this.btnDelete = btnDelete;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView below attaches the
    // root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_more_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMoreBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEnhance;
      TextView btnEnhance = ViewBindings.findChildViewById(rootView, id);
      if (btnEnhance == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Last lookup: if every earlier one passed and this one fails, the message names btnCancel.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      return new FragmentProfileMoreBottomSheetBinding((LinearLayout) rootView, btnEnhance,
          btnShare, btnDelete, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
