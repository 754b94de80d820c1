/*
 * Holds typed references to the root LinearLayout and the single button of the fragment_first5
 * layout. Callers get an instance from either inflate overload, which inflates the layout and
 * hands its root to bind, or by calling bind directly on a view already inflated from that layout.
 * bind fails fast if the button is absent.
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

public final class FragmentFirst5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFirst;

  private FragmentFirst5Binding(@NonNull LinearLayout rootView, @NonNull Button buttonFirst) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirst5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirst5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so the parent only supplies
    // layout params and the real attach is done below by addView. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_first5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirst5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonFirst;
      Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      return new FragmentFirst5Binding((LinearLayout) rootView, buttonFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
