/*
 * Holds a static factory that returns NavDirections for the First4Fragment to Second4Fragment
 * action, carrying only its id and no arguments.
 */
package com.syvomex.ui.activity;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syvomex.R;

public class First4FragmentDirections {
  private First4FragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFirst4FragmentToSecond4Fragment() {
    return new ActionOnlyNavDirections(R.id.action_First4Fragment_to_Second4Fragment);
  }
}
