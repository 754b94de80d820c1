/*
 * Binds the community layout: a LinearLayout root with an EditText, two TextViews, two
 * RecyclerViews, two LinearLayouts, an ImageView and two CheckBoxes. inflate produces the tree and
 * hands it to bind, which looks up the ten ids in declaration order and breaks out at the first
 * one that is absent. A complete set yields a holder with final fields; otherwise a
 * NullPointerException names the missing id.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as TextView rather than Button; bind looks it up as a TextView, so the layout may use
   * any TextView subclass under this id.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout filterOptions;

  /**
   * Both filter fields are CheckBox instances, each holding its own checked state.
   */
  @NonNull
  public final CheckBox btnSubscriber;

  @NonNull
  public final CheckBox btnSubscription;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final RecyclerView rvCommunityUser;

  /**
   * Argument order must match the field order and the arguments bind passes; several parameters
   * share a type, so a swap would still compile.
   */
  private FragmentCommunityBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull TextView btnCancel, @NonNull RecyclerView rvSearch, @NonNull LinearLayout llFilter,
      @NonNull ImageView imgArrow, @NonNull LinearLayout filterOptions,
      @NonNull CheckBox btnSubscriber, @NonNull CheckBox btnSubscription,
      @NonNull TextView btnClear, @NonNull RecyclerView rvCommunityUser) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.btnCancel = btnCancel;
    this.rvSearch = rvSearch;
    this.llFilter = llFilter;
    this.imgArrow = imgArrow;
    this.filterOptions = filterOptions;
    this.btnSubscriber = btnSubscriber;
    this.btnSubscription = btnSubscription;
    this.btnClear = btnClear;
    this.rvCommunityUser = rvCommunityUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the throw below names the exact missing view.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      // The found view is assigned through a cast, so a view of another type under this id throws
      // ClassCastException instead of breaking out.
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.filterOptions;
      LinearLayout filterOptions = ViewBindings.findChildViewById(rootView, id);
      if (filterOptions == null) {
        break missingId;
      }

      id = R.id.btnSubscriber;
      CheckBox btnSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscriber == null) {
        break missingId;
      }

      id = R.id.btnSubscription;
      CheckBox btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.rvCommunityUser;
      RecyclerView rvCommunityUser = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityUser == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentCommunityBinding((LinearLayout) rootView, etSearch, btnCancel, rvSearch,
          llFilter, imgArrow, filterOptions, btnSubscriber, btnSubscription, btnClear,
          rvCommunityUser);
    }
    // Example: if rvCommunityUser alone is missing, the nine earlier lookups pass and id holds
    // R.id.rvCommunityUser when the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
