/*
 * Wraps the fragment_home layout, exposing its root LinearLayout plus the initials container,
 * image, user-name text and RecyclerView as final fields. inflate builds the view tree and
 * delegates to bind. bind resolves the four children in order and either returns a binding holding
 * all of them or throws, naming the first id it could not find.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUserInitials;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RecyclerView rvHome;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUserInitials, @NonNull ImageView ivImg,
      @NonNull TextView tvUserName, @NonNull RecyclerView rvHome) {
    this.rootView = rootView;
    this.llUserInitials = llUserInitials;
    this.ivImg = ivImg;
    this.tvUserName = tvUserName;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container are applied to the inflated root, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if ivImg is absent the lookups stop there and the message reads "Missing required
    // view with ID: " followed by a name of the form package:id/ivImg.
    missingId: {
      id = R.id.llUserInitials;
      LinearLayout llUserInitials = ViewBindings.findChildViewById(rootView, id);
      if (llUserInitials == null) {
        break missingId;
      }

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

      id = R.id.rvHome;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, llUserInitials, ivImg, tvUserName,
          rvHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
