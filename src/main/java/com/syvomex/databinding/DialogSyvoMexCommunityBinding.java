/*
 * Inflates the layout dialog_follow_out_community and binds its root ConstraintLayout and one
 * required RecyclerView. inflate builds the view tree and passes it to bind, which looks up the
 * RecyclerView beneath the root and either returns the binding or throws a NullPointerException
 * naming the missing id.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class DialogSyvoMexCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcSyvoMexCommunity;

  private DialogSyvoMexCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcSyvoMexCommunity) {
    this.rootView = rootView;
    this.rcSyvoMexCommunity = rcSyvoMexCommunity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyvoMexCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyvoMexCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_follow_out_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyvoMexCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.rcSyvoMexCommunity;
      // Any view with this id beneath the root satisfies the lookup; one that is not a
      // RecyclerView fails the assignment cast with ClassCastException.
      RecyclerView rcSyvoMexCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rcSyvoMexCommunity == null) {
        break missingId;
      }

      // The root cast comes after the child lookup, so a root of another class fails here even
      // though the child was found.
      return new DialogSyvoMexCommunityBinding((ConstraintLayout) rootView, rcSyvoMexCommunity);
    }
    // With a single lookup, id can only be R.id.rcSyvoMexCommunity here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
