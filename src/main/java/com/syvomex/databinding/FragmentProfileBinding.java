/*
 * Binds the fragment_profile layout: a LinearLayout root with a ViewPager for avatars, a
 * more-button image, a dots container, two text views and a RecyclerView. inflate builds the tree
 * and calls bind. bind resolves the six children one by one in a fixed order and stops at the
 * first missing one, throwing NullPointerException with its resource name. A successful bind
 * returns a binding whose public fields are all non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.syvomex.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpAvatars;

  @NonNull
  public final ImageView btnMore;

  /**
   * Typed as a LinearLayout container rather than a single view; its children are not bound here.
   */
  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RecyclerView rcSyvoMex;

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull ViewPager vpAvatars,
      @NonNull ImageView btnMore, @NonNull LinearLayout layoutDots, @NonNull TextView tvUserName,
      @NonNull TextView tvDesc, @NonNull RecyclerView rcSyvoMex) {
    this.rootView = rootView;
    this.vpAvatars = vpAvatars;
    this.btnMore = btnMore;
    this.layoutDots = layoutDots;
    this.tvUserName = tvUserName;
    this.tvDesc = tvDesc;
    this.rcSyvoMex = rcSyvoMex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if vpAvatars and btnMore are found but
    // layoutDots is absent, the break leaves id equal to R.id.layoutDots, and the message names
    // layoutDots, not any later missing view.
    missingId: {
      id = R.id.vpAvatars;
      ViewPager vpAvatars = ViewBindings.findChildViewById(rootView, id);
      if (vpAvatars == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.rcSyvoMex;
      RecyclerView rcSyvoMex = ViewBindings.findChildViewById(rootView, id);
      if (rcSyvoMex == null) {
        break missingId;
      }

      // The constructor gets the root cast to LinearLayout, which fails with ClassCastException if
      // the layout root is another type.
      return new FragmentProfileBinding((LinearLayout) rootView, vpAvatars, btnMore, layoutDots,
          tvUserName, tvDesc, rcSyvoMex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
