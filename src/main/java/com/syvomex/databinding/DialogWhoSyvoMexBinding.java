/*
 * Inflates dialog_who_follow_out and binds its root with three required children: a close button,
 * a RecyclerView and a title text. The inflate overloads end in bind, which searches beneath the
 * root for each child in turn. bind returns the binding only if all three are found; otherwise it
 * throws a NullPointerException that names the first missing view. Callers reach the children
 * through the public final fields and the root through getRoot.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

/**
 * Binds three required children; btnClose and tvWhoSyvoMexTitle use the same R.id constants as
 * the invite dialog binding.
 */
public final class DialogWhoSyvoMexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final RecyclerView rvWhoSyvoMex;

  @NonNull
  public final AppCompatTextView tvWhoSyvoMexTitle;

  /**
   * Private and reached only from bind, after all three lookups succeeded, so each field is
   * non-null.
   */
  private DialogWhoSyvoMexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull RecyclerView rvWhoSyvoMex,
      @NonNull AppCompatTextView tvWhoSyvoMexTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvWhoSyvoMex = rvWhoSyvoMex;
    this.tvWhoSyvoMexTitle = tvWhoSyvoMexTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhoSyvoMexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhoSyvoMexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; the inflater never attaches, so the view is added to the
    // parent at most once, by addView.
    View root = inflater.inflate(R.layout.dialog_who_follow_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhoSyvoMexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      // A view with this id of a class other than AppCompatButton fails the assignment with
      // ClassCastException, not the missing-id error.
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvWhoSyvoMex;
      RecyclerView rvWhoSyvoMex = ViewBindings.findChildViewById(rootView, id);
      if (rvWhoSyvoMex == null) {
        break missingId;
      }

      // If rvWhoSyvoMex and tvWhoSyvoMexTitle are both absent, the break at rvWhoSyvoMex fires
      // first and this lookup never runs, so only rvWhoSyvoMex is named.
      id = R.id.tvWhoSyvoMexTitle;
      AppCompatTextView tvWhoSyvoMexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoSyvoMexTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogWhoSyvoMexBinding((ConstraintLayout) rootView, btnClose, rvWhoSyvoMex,
          tvWhoSyvoMexTitle);
    }
    // Only reached by a break, so id is the constant of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
