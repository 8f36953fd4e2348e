/*
 * Builds navigation directions that leave the splash screen. Three static methods return a fixed
 * action id with no arguments. The fourth returns an action object that keeps its optional boolean
 * in a map and copies it, or the default true, into a new Bundle when asked.
 */
package ru.talneno.as.presentation.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.talneno.as.R;

public class SplashScreenDirections {
  @NonNull
  public static ActionSplashScreenTou421hooseCityNavGraph actionSplashScreenTou421hooseCityNavGraph() {
    return new ActionSplashScreenTou421hooseCityNavGraph();
  }

  @NonNull
  public static NavDirections actionSplashScreenToMainNavGraph() {
    // ActionOnlyNavDirections carries only the action id and supplies an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_splashScreen_to_main_nav_graph);
  }

  @NonNull
  public static NavDirections actionSplashScreenToUpdateFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashScreen_to_updateFragment);
  }

  @NonNull
  public static NavDirections actionSplashScreenToInstallAvtosushAppFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashScreen_to_installAvtosushAppFragment);
  }

  public static class ActionSplashScreenTou421hooseCityNavGraph implements NavDirections {
    /**
     * isFirstLaunch appears here only after setIsFirstLaunch has been called.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public ActionSplashScreenTou421hooseCityNavGraph setIsFirstLaunch(boolean isFirstLaunch) {
      // The value is autoboxed, and a later call replaces the earlier entry under the same key.
      this.arguments.put("isFirstLaunch", isFirstLaunch);
      // Returning this lets the setter chain straight onto the factory call.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changing it never alters the stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFirstLaunch")) {
        // The cast unboxes the stored Boolean, and only setIsFirstLaunch writes this key.
        boolean isFirstLaunch = (boolean) arguments.get("isFirstLaunch");
        __result.putBoolean("isFirstLaunch", isFirstLaunch);
      } else {
        // When never set, the bundle carries true.
        __result.putBoolean("isFirstLaunch", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_splashScreen_to_сhoose_city_nav_graph;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstLaunch() {
      // When the argument was never set, the default true is returned;
      // equals, hashCode and toString call this.
      if (!arguments.containsKey("isFirstLaunch")) {
        return true;
      }
      return (boolean) arguments.get("isFirstLaunch");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass rather than using instanceof means a subclass instance never equals
      // this one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSplashScreenTou421hooseCityNavGraph that = (ActionSplashScreenTou421hooseCityNavGraph) object;
      // Presence is compared first, so set and unset instances differ before values are read.
      if (arguments.containsKey("isFirstLaunch") != that.arguments.containsKey("isFirstLaunch")) {
        return false;
      }
      if (getIsFirstLaunch() != that.getIsFirstLaunch()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: isFirstLaunch true gives 31*1 + 1 = 32, then 31*32 + actionId = 992 + actionId.
      result = 31 * result + (getIsFirstLaunch() ? 1 : 0);
      // Equal objects share both the flag and the action id, so their hash codes match.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The effective flag is printed, so an unset flag shows as true.
      return "ActionSplashScreenTo\u0421hooseCityNavGraph(actionId=" + getActionId() + "){"
          + "isFirstLaunch=" + getIsFirstLaunch()
          + "}";
    }
  }
}
