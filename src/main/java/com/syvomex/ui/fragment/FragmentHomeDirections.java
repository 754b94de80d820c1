/*
 * Provides the navigation action from the home destination to the web view destination; the action
 * carries no arguments.
 */
package com.syvomex.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syvomex.R;

public class FragmentHomeDirections {
  private FragmentHomeDirections() {
  }

  @NonNull
  public static NavDirections actionHomeFragmentToWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_webViewFragment);
  }
}
