/*
 * Inflates dialog_invite_subscribers and binds its root plus five required children: two buttons,
 * a RecyclerView and two text views. Both inflate overloads end in bind, which looks up each child
 * beneath the root in a fixed order and builds the binding only if all five are found. The first
 * missing view stops the remaining lookups and is reported by resource name in a
 * NullPointerException. All fields are final, so a binding does not change after bind returns.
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

public final class DialogInviteSubscribersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final RecyclerView rvInviteSubscriber;

  @NonNull
  public final AppCompatTextView tvNoDataAvailable;

  @NonNull
  public final AppCompatTextView tvWhoSyvoMexTitle;

  /**
   * Only bind calls this, and only after every lookup matched, so none of the fields is null.
   */
  private DialogInviteSubscribersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnInvite,
      @NonNull RecyclerView rvInviteSubscriber, @NonNull AppCompatTextView tvNoDataAvailable,
      @NonNull AppCompatTextView tvWhoSyvoMexTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnInvite = btnInvite;
    this.rvInviteSubscriber = rvInviteSubscriber;
    this.tvNoDataAvailable = tvNoDataAvailable;
    this.tvWhoSyvoMexTitle = tvWhoSyvoMexTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteSubscribersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView below attaches when asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invite_subscribers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteSubscribersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than taking the missing-id path.
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      AppCompatButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.rvInviteSubscriber;
      RecyclerView rvInviteSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (rvInviteSubscriber == null) {
        break missingId;
      }

      id = R.id.tvNoDataAvailable;
      AppCompatTextView tvNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataAvailable == null) {
        break missingId;
      }

      // If tvNoDataAvailable and tvWhoSyvoMexTitle are both absent, the break at tvNoDataAvailable
      // fires first, so only that name appears in the error.
      id = R.id.tvWhoSyvoMexTitle;
      AppCompatTextView tvWhoSyvoMexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoSyvoMexTitle == null) {
        break missingId;
      }

      return new DialogInviteSubscribersBinding((ConstraintLayout) rootView, btnClose, btnInvite,
          rvInviteSubscriber, tvNoDataAvailable, tvWhoSyvoMexTitle);
    }
    // Reached only through a break; id then holds the constant of the failed lookup, which
    // getResourceName turns into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
