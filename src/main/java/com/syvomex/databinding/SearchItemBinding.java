/*
 * Binds the search_item layout: a LinearLayout root, exposed both as getRoot() and as mainLayout,
 * with two TextViews (about, name) and two ImageViews (civProfileImage, optionMenu). inflate
 * creates the root and delegates to bind, which resolves the four children in order. bind throws
 * with the resource name of the first missing one, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final ImageView civProfileImage;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView optionMenu;

  private SearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView about,
      @NonNull ImageView civProfileImage, @NonNull LinearLayout mainLayout,
      @NonNull TextView name, @NonNull ImageView optionMenu) {
    this.rootView = rootView;
    this.about = about;
    this.civProfileImage = civProfileImage;
    this.mainLayout = mainLayout;
    this.name = name;
    this.optionMenu = optionMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. When attachToParent is true the root is added by
    // addView, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is about, civProfileImage, name, optionMenu. id always holds the id of the
      // most recent lookup, which is what the message reports after a break.
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.civProfileImage;
      ImageView civProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (civProfileImage == null) {
        break missingId;
      }

      // mainLayout is the root itself and needs no lookup, so it sits between the lookups without
      // touching id.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.optionMenu;
      ImageView optionMenu = ViewBindings.findChildViewById(rootView, id);
      if (optionMenu == null) {
        break missingId;
      }

      return new SearchItemBinding((LinearLayout) rootView, about, civProfileImage, mainLayout,
          name, optionMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
