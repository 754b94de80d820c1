/*
 * Gives typed access to fragment_syvo_mex_category: a LinearLayout root with an image, a user-name
 * text view, a RecyclerView and a tvNoData text view. inflate inflates the layout detached and
 * delegates to bind. bind looks up the four children in that order, returns a binding holding them
 * when all are present, and otherwise throws NullPointerException naming the first absent id.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class FragmentSyvoMexCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RecyclerView rvMySyvoMex;

  @NonNull
  public final TextView tvNoData;

  private FragmentSyvoMexCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvUserName, @NonNull RecyclerView rvMySyvoMex, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvUserName = tvUserName;
    this.rvMySyvoMex = rvMySyvoMex;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyvoMexCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), producing a detached root with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyvoMexCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_syvo_mex_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyvoMexCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking the view up. With ivImg and tvUserName present and
    // rvMySyvoMex absent, the break leaves id at R.id.rvMySyvoMex, and tvNoData is never checked.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.rvMySyvoMex;
      RecyclerView rvMySyvoMex = ViewBindings.findChildViewById(rootView, id);
      if (rvMySyvoMex == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentSyvoMexCategoryBinding((LinearLayout) rootView, ivImg, tvUserName,
          rvMySyvoMex, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers of inflate or bind
    // have no checked exception to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
