/*
 * Holds a static factory that returns NavDirections for the First2Fragment to Second2Fragment
 * action, carrying only its id and no arguments.
 */
package com.syvomex.ui.activity;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syvomex.R;

public class First2FragmentDirections {
  private First2FragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFirst2FragmentToSecond2Fragment() {
    return new ActionOnlyNavDirections(R.id.action_First2Fragment_to_Second2Fragment);
  }
}
