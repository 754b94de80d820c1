/*
 * Binds the change password layout's LinearLayout root to two EditText fields and a Button.
 * inflate builds the tree and passes it to bind. bind looks up tvNewPassword, tvConfirmPassword
 * and btnConfirmPassword in that order and either returns a new holder or throws naming the first
 * missing id.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class FragmentChangePassowdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EditText, so the view under this id must be an EditText or a subclass of it, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final EditText tvNewPassword;

  @NonNull
  public final EditText tvConfirmPassword;

  @NonNull
  public final Button btnConfirmPassword;

  private FragmentChangePassowdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText tvNewPassword, @NonNull EditText tvConfirmPassword,
      @NonNull Button btnConfirmPassword) {
    this.rootView = rootView;
    this.tvNewPassword = tvNewPassword;
    this.tvConfirmPassword = tvConfirmPassword;
    this.btnConfirmPassword = btnConfirmPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePassowdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePassowdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the root view rather than parent.
    View root = inflater.inflate(R.layout.fragment_change_passowd, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePassowdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNewPassword;
      EditText tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tvConfirmPassword;
      EditText tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.btnConfirmPassword;
      Button btnConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPassword == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout.
      return new FragmentChangePassowdBinding((LinearLayout) rootView, tvNewPassword,
          tvConfirmPassword, btnConfirmPassword);
    }
    // Example: if only btnConfirmPassword is missing, both password lookups pass and id holds
    // R.id.btnConfirmPassword here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
