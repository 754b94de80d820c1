/*
 * Binds the item_slider_image layout: a RelativeLayout root with an AppCompatImageView, a WebView
 * and a ProgressBar. inflate creates the root, and bind resolves the three children by id in
 * order. bind returns a binding holding all of them, or throws a NullPointerException whose
 * message carries the resource name of the first absent one.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class ItemSliderImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final WebView imageWebview;

  @NonNull
  public final ProgressBar imageProgress;

  private ItemSliderImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView image, @NonNull WebView imageWebview,
      @NonNull ProgressBar imageProgress) {
    this.rootView = rootView;
    this.image = image;
    this.imageWebview = imageWebview;
    this.imageProgress = imageProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. When attachToParent is true the root is added by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderImageBinding bind(@NonNull View rootView) {
    int id;
    // Every child is required. image, then imageWebview, then imageProgress are looked up, and id
    // is updated before each lookup so the thrown message names the one that failed.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageWebview;
      WebView imageWebview = ViewBindings.findChildViewById(rootView, id);
      if (imageWebview == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      return new ItemSliderImageBinding((RelativeLayout) rootView, image, imageWebview,
          imageProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
