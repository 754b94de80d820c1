/*
 * Holds a static factory that returns NavDirections for the First3Fragment to Second3Fragment
 * action, carrying only its id and no arguments.
 */
package com.syvomex.ui.activity;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syvomex.R;

public class First3FragmentDirections {
  private First3FragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFirst3FragmentToSecond3Fragment() {
    return new ActionOnlyNavDirections(R.id.action_First3Fragment_to_Second3Fragment);
  }
}
