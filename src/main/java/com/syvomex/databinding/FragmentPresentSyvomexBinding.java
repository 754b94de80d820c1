/*
 * Gives typed access to the fragment_present_syvomex layout, a FrameLayout root with one
 * RecyclerView, rcPresentSyvomex. inflate creates the tree and calls bind. bind either returns the
 * binding or throws NullPointerException naming the missing list id.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class FragmentPresentSyvomexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcPresentSyvomex;

  private FragmentPresentSyvomexBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcPresentSyvomex) {
    this.rootView = rootView;
    this.rcPresentSyvomex = rcPresentSyvomex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresentSyvomexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresentSyvomexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build the root's layout params from
    // the parent, without adding the root to it yet.
    View root = inflater.inflate(R.layout.fragment_present_syvomex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresentSyvomexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcPresentSyvomex;
      RecyclerView rcPresentSyvomex = ViewBindings.findChildViewById(rootView, id);
      if (rcPresentSyvomex == null) {
        break missingId;
      }

      // Only reached when the lookup succeeded, so the field is non-null.
      return new FragmentPresentSyvomexBinding((FrameLayout) rootView, rcPresentSyvomex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
