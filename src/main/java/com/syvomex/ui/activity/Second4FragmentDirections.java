/*
 * Holds a static factory that returns NavDirections for the Second4Fragment to First4Fragment
 * action, carrying only its id and no arguments.
 */
package com.syvomex.ui.activity;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syvomex.R;

public class Second4FragmentDirections {
  private Second4FragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSecond4FragmentToFirst4Fragment() {
    return new ActionOnlyNavDirections(R.id.action_Second4Fragment_to_First4Fragment);
  }
}
