/*
 * Holds a static factory that returns NavDirections for the Second3Fragment to First3Fragment
 * action, carrying only its id and no arguments.
 */
package com.syvomex.ui.activity;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syvomex.R;

public class Second3FragmentDirections {
  private Second3FragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSecond3FragmentToFirst3Fragment() {
    return new ActionOnlyNavDirections(R.id.action_Second3Fragment_to_First3Fragment);
  }
}
