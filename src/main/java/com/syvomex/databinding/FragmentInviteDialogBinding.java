/*
 * Binds the fragment_invite_dialog layout to a spinner and two buttons under a LinearLayout root.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up the
 * spinner, then btCancel, then btInvite, and throws NullPointerException naming the first one that
 * is missing.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class FragmentInviteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btInvite;

  private FragmentInviteDialogBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinner,
      @NonNull Button btCancel, @NonNull Button btInvite) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.btCancel = btCancel;
    this.btInvite = btInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, which
    // is the view bind needs; attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.fragment_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btInvite;
      Button btInvite = ViewBindings.findChildViewById(rootView, id);
      if (btInvite == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point, so every @NonNull field receives a
      // non-null view; the root itself must be a LinearLayout or the cast throws.
      return new FragmentInviteDialogBinding((LinearLayout) rootView, spinner, btCancel, btInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
