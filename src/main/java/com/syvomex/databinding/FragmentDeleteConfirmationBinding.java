/*
 * Binds the delete confirmation layout's LinearLayout root to its two Buttons, btnCancel and
 * btnDelete. inflate creates the tree and hands it to bind, which finds both children in order or
 * throws naming the first absent id.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class FragmentDeleteConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  private FragmentDeleteConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDelete) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the root itself; attachment follows only if requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Reached only after btnCancel was found; if it was not, this lookup never runs.
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentDeleteConfirmationBinding((LinearLayout) rootView, btnCancel, btnDelete);
    }
    // Example: with btnCancel present and btnDelete absent, id is R.id.btnDelete when its resource
    // name is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
