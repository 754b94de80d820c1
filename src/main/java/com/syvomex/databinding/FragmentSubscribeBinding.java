/*
 * Binds the fragment_subscribe layout, a LinearLayout root with two RecyclerViews, rcSubscribeInfo
 * and rcSubscriptionPlan. inflate creates the views and calls bind. bind finds the info list, then
 * the plan list, and throws NullPointerException for the first one missing.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class FragmentSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both lists share the RecyclerView type, so bind tells them apart only by their ids.
   */
  @NonNull
  public final RecyclerView rcSubscribeInfo;

  @NonNull
  public final RecyclerView rcSubscriptionPlan;

  private FragmentSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcSubscribeInfo, @NonNull RecyclerView rcSubscriptionPlan) {
    this.rootView = rootView;
    this.rcSubscribeInfo = rcSubscribeInfo;
    this.rcSubscriptionPlan = rcSubscriptionPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscribe, parent, false);
    if (attachToParent) {
      // Runs only if attachToParent is true; the caller must then pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcSubscribeInfo;
      RecyclerView rcSubscribeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcSubscribeInfo == null) {
        break missingId;
      }

      // Reached only after rcSubscribeInfo was found; if this list is missing, id now holds
      // R.id.rcSubscriptionPlan and the message names it.
      id = R.id.rcSubscriptionPlan;
      RecyclerView rcSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (rcSubscriptionPlan == null) {
        break missingId;
      }

      return new FragmentSubscribeBinding((LinearLayout) rootView, rcSubscribeInfo,
          rcSubscriptionPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
