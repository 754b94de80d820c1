/*
 * Binds the item_subscription_plan layout: a ConstraintLayout root, exposed both as getRoot() and
 * as clMain, holding a clickable LinearLayout and three TextViews for description, price and
 * title. inflate creates the root and hands it to bind. bind resolves each child in a fixed order
 * and returns a binding only when all are found; otherwise it throws naming the first missing id.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class ItemSubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvPlanDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubscriptionTitle;

  private ItemSubscriptionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull LinearLayout llClick,
      @NonNull TextView tvPlanDesc, @NonNull TextView tvPrice,
      @NonNull TextView tvSubscriptionTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.llClick = llClick;
    this.tvPlanDesc = tvPlanDesc;
    this.tvPrice = tvPrice;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. When attachToParent is true, addView attaches the
    // root, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clMain is the root itself rather than a looked-up child. It is taken by cast before id is
      // ever set, so it can never lead to the missing-id path.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // The order llClick, tvPlanDesc, tvPrice, tvSubscriptionTitle decides which id is reported.
      // If both tvPrice and tvSubscriptionTitle are absent, for example, only tvPrice is named.
      id = R.id.llClick;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.tvPlanDesc;
      TextView tvPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDesc == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionTitle;
      TextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      return new ItemSubscriptionPlanBinding((ConstraintLayout) rootView, clMain, llClick,
          tvPlanDesc, tvPrice, tvSubscriptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
