/*
 * Holds a static factory that returns NavDirections for the First5Fragment to Second5Fragment
 * action, carrying only its id and no arguments.
 */
package com.syvomex.ui.activity;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syvomex.R;

public class First5FragmentDirections {
  private First5FragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFirst5FragmentToSecond5Fragment() {
    return new ActionOnlyNavDirections(R.id.action_First5Fragment_to_Second5Fragment);
  }
}
