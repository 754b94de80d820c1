/*
 * Wraps the redeem coupon layout's root with references to icBack and tvStartAt. Both inflate
 * overloads route through bind, which looks up the two children in order. It returns a new
 * instance when both exist and otherwise throws naming the first id it could not find.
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

public final class ActivityRedeemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView tvStartAt;

  private ActivityRedeemCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBack,
      @NonNull TextView tvStartAt) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.tvStartAt = tvStartAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are read without a container to resolve them
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_redeem_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the error path below reports the right view; if icBack
      // is missing, tvStartAt is never searched.
      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.tvStartAt;
      TextView tvStartAt = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAt == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityRedeemCouponBinding((LinearLayout) rootView, icBack, tvStartAt);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
