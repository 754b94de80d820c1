/*
 * Binds the fragment_user_profile_more layout: a LinearLayout root with invite, feedback and
 * cancel TextViews, an unsubscribe LinearLayout, and a separate tvUnsubscribe TextView. inflate
 * builds the tree and calls bind. bind resolves the five children in declaration order and throws
 * NullPointerException with the resource name of the first one missing.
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

public final class FragmentUserProfileMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnFeedback;

  /**
   * A LinearLayout despite the btn prefix, so it is a container; tvUnsubscribe is bound separately
   * and is not reached through this field.
   */
  @NonNull
  public final LinearLayout btnUnsubscribe;

  @NonNull
  public final TextView tvUnsubscribe;

  @NonNull
  public final TextView btnCancel;

  private FragmentUserProfileMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnInvite, @NonNull TextView btnFeedback,
      @NonNull LinearLayout btnUnsubscribe, @NonNull TextView tvUnsubscribe,
      @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.btnFeedback = btnFeedback;
    this.btnUnsubscribe = btnUnsubscribe;
    this.tvUnsubscribe = tvUnsubscribe;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: callers get a detached root from getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_profile_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup. If btnInvite, btnFeedback and btnUnsubscribe are found but
      // tvUnsubscribe is not, the message names tvUnsubscribe, and btnCancel is never looked up.
      id = R.id.btnInvite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnUnsubscribe;
      LinearLayout btnUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsubscribe == null) {
        break missingId;
      }

      id = R.id.tvUnsubscribe;
      TextView tvUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubscribe == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; with any other root type it throws
      // ClassCastException even though all five lookups succeeded.
      return new FragmentUserProfileMoreBinding((LinearLayout) rootView, btnInvite, btnFeedback,
          btnUnsubscribe, tvUnsubscribe, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
