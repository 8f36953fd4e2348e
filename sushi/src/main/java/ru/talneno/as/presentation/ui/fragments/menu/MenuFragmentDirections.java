/*
 * Builds the navigation action from the menu page to the menu details screen. It carries a
 * category id, a category name and a flag for loading all categories. Values are held in a map
 * under fixed string keys and copied into a Bundle under the same keys by getArguments. Equality,
 * hash and text form are all computed from that map and the fixed action id.
 */
package ru.talneno.as.presentation.ui.fragments.menu;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.talneno.as.R;

public class MenuFragmentDirections {
  @NonNull
  public static ActionMenuPageFragmentToMenuDetailsFragment actionMenuPageFragmentToMenuDetailsFragment(
      @Nullable String categoryId, @Nullable String categoryName, boolean loadAllCategories) {
    // Both strings may be null; nulls are stored and passed through as they are.
    return new ActionMenuPageFragmentToMenuDetailsFragment(categoryId, categoryName, loadAllCategories);
  }

  public static class ActionMenuPageFragmentToMenuDetailsFragment implements NavDirections {
    /**
     * Keyed by argument name; the constructor puts all three keys, so each is present unless the
     * map is changed directly.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionMenuPageFragmentToMenuDetailsFragment(@Nullable String categoryId,
        @Nullable String categoryName, boolean loadAllCategories) {
      this.arguments.put("categoryId", categoryId);
      this.arguments.put("categoryName", categoryName);
      this.arguments.put("loadAllCategories", loadAllCategories);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuPageFragmentToMenuDetailsFragment setCategoryId(@Nullable String categoryId) {
      // Setters overwrite one value and return this, so calls can be chained before navigating.
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuPageFragmentToMenuDetailsFragment setCategoryName(
        @Nullable String categoryName) {
      this.arguments.put("categoryName", categoryName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuPageFragmentToMenuDetailsFragment setLoadAllCategories(
        boolean loadAllCategories) {
      this.arguments.put("loadAllCategories", loadAllCategories);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys present in the map reach the Bundle; a null string is still written, as a null
      // under its key.
      if (arguments.containsKey("categoryId")) {
        String categoryId = (String) arguments.get("categoryId");
        __result.putString("categoryId", categoryId);
      }
      if (arguments.containsKey("categoryName")) {
        String categoryName = (String) arguments.get("categoryName");
        __result.putString("categoryName", categoryName);
      }
      if (arguments.containsKey("loadAllCategories")) {
        // Unboxes the stored Boolean, which the constructor always puts.
        boolean loadAllCategories = (boolean) arguments.get("loadAllCategories");
        __result.putBoolean("loadAllCategories", loadAllCategories);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The same action id for every instance, so every instance navigates along one action.
      return R.id.action_menuPageFragment_to_menuDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategoryId() {
      return (String) arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategoryName() {
      return (String) arguments.get("categoryName");
    }

    @SuppressWarnings("unchecked")
    public boolean getLoadAllCategories() {
      return (boolean) arguments.get("loadAllCategories");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMenuPageFragmentToMenuDetailsFragment that = (ActionMenuPageFragmentToMenuDetailsFragment) object;
      // Key presence is compared before values, so a missing key and a key holding null count as
      // different.
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      // Null-aware comparison: two null ids are equal, a null and a non-null id are not.
      if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
        return false;
      }
      if (arguments.containsKey("categoryName") != that.arguments.containsKey("categoryName")) {
        return false;
      }
      if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
        return false;
      }
      if (arguments.containsKey("loadAllCategories") != that.arguments.containsKey("loadAllCategories")) {
        return false;
      }
      if (getLoadAllCategories() != that.getLoadAllCategories()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Fields are folded in with factor 31. Example: both strings null and the flag false give
      // 31, 961, then 29791, and the last step yields 923521 plus the action id.
      int result = 1;
      result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
      result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
      result = 31 * result + (getLoadAllCategories() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed as its raw integer, followed by the three argument values.
      return "ActionMenuPageFragmentToMenuDetailsFragment(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + ", categoryName=" + getCategoryName()
          + ", loadAllCategories=" + getLoadAllCategories()
          + "}";
    }
  }
}
