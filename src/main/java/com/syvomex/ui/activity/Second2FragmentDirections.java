/*
 * Holds a static factory that returns NavDirections for the Second2Fragment to First2Fragment
 * action, carrying only its id and no arguments.
 */
package com.syvomex.ui.activity;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syvomex.R;

public class Second2FragmentDirections {
  private Second2FragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSecond2FragmentToFirst2Fragment() {
    return new ActionOnlyNavDirections(R.id.action_Second2Fragment_to_First2Fragment);
  }
}
