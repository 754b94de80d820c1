/*
 * Holds a static factory that returns NavDirections for the Second5Fragment to First5Fragment
 * action, carrying only its id and no arguments.
 */
package com.syvomex.ui.activity;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syvomex.R;

public class Second5FragmentDirections {
  private Second5FragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSecond5FragmentToFirst5Fragment() {
    return new ActionOnlyNavDirections(R.id.action_Second5Fragment_to_First5Fragment);
  }
}
