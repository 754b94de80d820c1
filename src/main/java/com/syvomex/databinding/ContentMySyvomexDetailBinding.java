/*
 * Holds the root ConstraintLayout inflated from content_my_syvomex_detail, with no child lookups.
 * The single-argument inflate delegates with no parent, the full inflate builds the tree, and bind
 * checks and casts the root before wrapping it.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvomex.R;

public final class ContentMySyvomexDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentMySyvomexDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMySyvomexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no layout params to apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMySyvomexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView below runs only once even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_my_syvomex_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMySyvomexDetailBinding bind(@NonNull View rootView) {
    // Null is rejected before the cast, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ContentMySyvomexDetailBinding((ConstraintLayout) rootView);
  }
}
