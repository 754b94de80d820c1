/*
 * Provides the profile screen's one outgoing navigation action, to the web view destination, with
 * no arguments attached.
 */
package com.syvomex.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syvomex.R;

public class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileFragmentToWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_webViewFragment);
  }
}
