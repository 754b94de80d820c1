/*
 * Binds the reset password layout: two editable fields, edtCode and edtPassword, and the userEmail
 * text view under a LinearLayout root. inflate creates the tree unattached and passes it to bind.
 * bind checks the three ids in order and either returns a fully populated instance or throws for
 * the first absent one.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextView userEmail;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCode,
      @NonNull EditText edtPassword, @NonNull TextView userEmail) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtPassword = edtPassword;
    this.userEmail = userEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the value returned is the layout root that bind expects; attaching
    // happens on the next lines only when requested.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtCode;
      // A found view of a class other than EditText fails with ClassCastException from this
      // assignment, not with the missing-view error.
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, edtCode, edtPassword,
          userEmail);
    }
    // Example: with edtCode and edtPassword present but userEmail absent, id is R.id.userEmail
    // when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
