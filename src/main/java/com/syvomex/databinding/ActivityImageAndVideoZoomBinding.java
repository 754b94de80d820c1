/*
 * Binds the activity_image_and_video_zoom layout: an ImageView, a ProgressBar and a VideoView
 * under a ConstraintLayout root. inflate builds the tree without attaching, optionally adds it to
 * the parent and then calls bind. bind needs all three ids to resolve before it casts the root and
 * constructs the binding. It checks them in the order ivUserImage, pbLoading, vvUserVideoView, and
 * the first missing one is named in the NullPointerException.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class ActivityImageAndVideoZoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image and the video view are both bound, whichever one a caller shows, and bind needs each
   * to exist in the layout.
   */
  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final VideoView vvUserVideoView;

  private ActivityImageAndVideoZoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserImage, @NonNull ProgressBar pbLoading,
      @NonNull VideoView vvUserVideoView) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.pbLoading = pbLoading;
    this.vvUserVideoView = vvUserVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageAndVideoZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageAndVideoZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching, if requested, happens on the next line
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_and_video_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageAndVideoZoomBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves its id for the error below.
    int id;
    missingId: {
      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.vvUserVideoView;
      VideoView vvUserVideoView = ViewBindings.findChildViewById(rootView, id);
      if (vvUserVideoView == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null views.
      return new ActivityImageAndVideoZoomBinding((ConstraintLayout) rootView, ivUserImage,
          pbLoading, vvUserVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
