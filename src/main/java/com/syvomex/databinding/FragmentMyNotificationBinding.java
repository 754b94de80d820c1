/*
 * Exposes the FrameLayout root and the one RecyclerView of the fragment_my_notification layout.
 * inflate creates the views and forwards them to bind, which requires the rvNotofication child and
 * otherwise throws with its resource name.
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

public final class FragmentMyNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvNotofication;

  private FragmentMyNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvNotofication) {
    this.rootView = rootView;
    this.rvNotofication = rvNotofication;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the view is returned detached, and the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path below; with one lookup,
    // id can only hold R.id.rvNotofication when the throw is reached.
    missingId: {
      id = R.id.rvNotofication;
      RecyclerView rvNotofication = ViewBindings.findChildViewById(rootView, id);
      if (rvNotofication == null) {
        break missingId;
      }

      return new FragmentMyNotificationBinding((FrameLayout) rootView, rvNotofication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
