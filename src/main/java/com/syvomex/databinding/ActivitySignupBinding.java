/*
 * Binds the signup layout, whose root is a ScrollView, to seven required children: a CheckBox,
 * four EditText fields, a TagView from the material tag view library and a TextView. inflate
 * produces the tree and hands it to bind, which looks up each id in declaration order and stops at
 * the first missing one. A complete match yields a holder with final fields. A partial one throws
 * naming the absent id, so no caller sees half-bound fields.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;
import com.skyhope.materialtagview.TagView;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Typed as ScrollView, not LinearLayout, so getRoot returns a ScrollView and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbPrivacyPolicy;

  @NonNull
  public final EditText etConPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  /**
   * Its class comes from an external library; it is looked up like any other view but must be
   * present under this exact type.
   */
  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView tvTPC;

  private ActivitySignupBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbPrivacyPolicy,
      @NonNull EditText etConPassword, @NonNull EditText etEmail, @NonNull EditText etName,
      @NonNull EditText etPassword, @NonNull TagView tagView, @NonNull TextView tvTPC) {
    this.rootView = rootView;
    this.cbPrivacyPolicy = cbPrivacyPolicy;
    this.etConPassword = etConPassword;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.tagView = tagView;
    this.tvTPC = tvTPC;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes use parent's params while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which makes a null parent fail here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbPrivacyPolicy;
      CheckBox cbPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.etConPassword;
      EditText etConPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tagView;
      // If the layout defines this id on a view that is not a TagView, the lookup's cast throws
      // ClassCastException instead of the missing-view exception.
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tvTPC;
      TextView tvTPC = ViewBindings.findChildViewById(rootView, id);
      if (tvTPC == null) {
        break missingId;
      }

      // The cast to ScrollView fails if the layout root is a different class.
      return new ActivitySignupBinding((ScrollView) rootView, cbPrivacyPolicy, etConPassword,
          etEmail, etName, etPassword, tagView, tvTPC);
    }
    // Example: if etEmail is absent, the checkbox and confirm-password lookups pass first, then id
    // holds R.id.etEmail for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
