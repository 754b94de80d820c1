/*
 * Builds the navigation action from the community screen to the profile screen, carrying one
 * userId string. The builder stores the argument in a map. getArguments copies it into a Bundle
 * for the NavController, and equals, hashCode and toString use the stored value together with the
 * action id.
 */
package com.syvomex.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.syvomex.R;

import java.util.HashMap;

public class CommunityFragmentDirections {
  private CommunityFragmentDirections() {
  }

  public static ActionCommunityFragmentToProfileFragment actionCommunityFragmentToProfileFragment(
      ) {
    return new ActionCommunityFragmentToProfileFragment();
  }

  public static class ActionCommunityFragmentToProfileFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. A key is present only after setUserId has been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionCommunityFragmentToProfileFragment() {
    }

    @NonNull
    public ActionCommunityFragmentToProfileFragment setUserId(@NonNull String userId) {
      arguments.put("userId", userId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // When setUserId was never called, the bundle gets the literal four-letter string "null",
      // not a Java null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      } else {
        __result.putString("userId", "null");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_communityFragment_to_profileFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      // Returns Java null when setUserId was never called, unlike getArguments.
      return (String) arguments.get("userId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCommunityFragmentToProfileFragment that = (ActionCommunityFragmentToProfileFragment) object;
      // Compares whether the argument was set before comparing values, so an unset action differs
      // from one explicitly set to an equal value.
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: with userId unset and action id A, the result is 31 * (31 * 1 + 0) + A = 961 + A.
      int result = 1;
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCommunityFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + "}";
    }
  }
}
