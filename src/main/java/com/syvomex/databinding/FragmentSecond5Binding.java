/*
 * Holds the LinearLayout root and the buttonSecond button of the fragment_second5 layout. inflate
 * inflates the layout without attaching through the inflater, optionally adds it to the parent,
 * and calls bind. bind throws NullPointerException naming buttonSecond if that view is not found
 * under the root.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class FragmentSecond5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSecond;

  private FragmentSecond5Binding(@NonNull LinearLayout rootView, @NonNull Button buttonSecond) {
    this.rootView = rootView;
    this.buttonSecond = buttonSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecond5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecond5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_second5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecond5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path after the labeled block can name the missing
      // view, for example with a name ending in id/buttonSecond.
      id = R.id.buttonSecond;
      Button buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentSecond5Binding((LinearLayout) rootView, buttonSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
