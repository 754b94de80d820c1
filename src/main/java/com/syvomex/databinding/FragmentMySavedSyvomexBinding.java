/*
 * Binds the fragment_my_saved_syvomex layout: a FrameLayout root holding a RecyclerView and a
 * TextView named tvNoData. inflate produces the tree and passes it to bind. bind checks the list
 * first and the text second, returning a binding only if both exist.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class FragmentMySavedSyvomexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvMySyvoMex;

  @NonNull
  public final TextView tvNoData;

  private FragmentMySavedSyvomexBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvMySyvoMex, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvMySyvoMex = rvMySyvoMex;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySavedSyvomexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySavedSyvomexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_saved_syvomex, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySavedSyvomexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvMySyvoMex;
      RecyclerView rvMySyvoMex = ViewBindings.findChildViewById(rootView, id);
      if (rvMySyvoMex == null) {
        break missingId;
      }

      // Checked after rvMySyvoMex, so if both views are missing the error names rvMySyvoMex, the
      // first failure.
      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentMySavedSyvomexBinding((FrameLayout) rootView, rvMySyvoMex, tvNoData);
    }
    // getResourceName turns the numeric id into a readable name for the message, such as one
    // ending in id/tvNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
