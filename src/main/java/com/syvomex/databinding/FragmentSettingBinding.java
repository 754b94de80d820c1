/*
 * Exposes the FrameLayout root and the rvSetting RecyclerView of the fragment_setting layout.
 * Either inflate overload builds the tree and delegates to bind. bind returns a binding only if
 * rvSetting is found and otherwise throws with that id's resource name.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSetting;

  /**
   * Private, so every instance has first passed the null check in bind.
   */
  private FragmentSettingBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvSetting) {
    this.rootView = rootView;
    this.rvSetting = rvSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, so the lookup covers only this layout's views
    // even after addView.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvSetting;
      RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      return new FragmentSettingBinding((FrameLayout) rootView, rvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
