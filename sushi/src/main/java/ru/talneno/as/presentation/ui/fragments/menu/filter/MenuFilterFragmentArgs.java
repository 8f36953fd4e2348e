/*
 * Carries three required arrays for the menu filter screen: the menu items and two arrays of
 * filter items, one for inclusions and one for exclusions. All three live in one raw map keyed by
 * argument name. fromBundle and fromSavedStateHandle require every key with a non-null value and
 * fill the map, while toBundle and toSavedStateHandle write back only the keys that are present.
 * The nested Builder checks each array for null and hands its map to the map constructor, which
 * copies it. The getters, equals, hashCode and toString read through that same map.
 */
package ru.talneno.as.presentation.ui.fragments.menu.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

import ru.talneno.as.presentation.models.menu.RecyclerMainMenuItem;
import ru.talneno.as.presentation.models.menu.RecyclerMenuFilterItemModel;

public class MenuFilterFragmentArgs implements NavArgs {
  /**
   * Holds "menu", "inclusionsFilters" and "exclusionsFilters". The values are the array objects
   * themselves, not copies, so a change to an element afterwards is visible through every holder
   * of the array.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map. The getters return null and toBundle returns an empty Bundle until
   * values are put.
   */
  public MenuFilterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public MenuFilterFragmentArgs(HashMap argumentsMap) {
    // A shallow copy: the map is new, but the arrays inside it are the caller's.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MenuFilterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MenuFilterFragmentArgs __result = new MenuFilterFragmentArgs();
    // The class loader is set before reading so that the unparcelled elements can be created from
    // app classes.
    bundle.setClassLoader(MenuFilterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("menu")) {
      ru.talneno.as.presentation.models.menu.RecyclerMainMenuItem[] menu;
      // The array the Bundle returns may have the runtime type Parcelable[], which a cast to the
      // element type's array would reject. So the elements are copied into a new typed array of
      // the same length; for example, three items become a new RecyclerMainMenuItem[3]. An element
      // of another type makes System.arraycopy throw ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("menu");
      // A stored null falls through to menu = null and is then rejected with the same message the
      // Builder uses for a null argument.
      if (__array != null) {
        menu = new ru.talneno.as.presentation.models.menu.RecyclerMainMenuItem[__array.length];
        System.arraycopy(__array, 0, menu, 0, __array.length);
      } else {
        menu = null;
      }
      if (menu == null) {
        throw new IllegalArgumentException("Argument \"menu\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("menu", menu);
    } else {
      throw new IllegalArgumentException("Required argument \"menu\" is missing and does not have an android:defaultValue");
    }
    // The inclusion filters get the same copy and null check as menu. An empty array passes, since
    // copying zero elements is allowed.
    if (bundle.containsKey("inclusionsFilters")) {
      ru.talneno.as.presentation.models.menu.RecyclerMenuFilterItemModel[] inclusionsFilters;
      Parcelable[] __array = bundle.getParcelableArray("inclusionsFilters");
      if (__array != null) {
        inclusionsFilters = new ru.talneno.as.presentation.models.menu.RecyclerMenuFilterItemModel[__array.length];
        System.arraycopy(__array, 0, inclusionsFilters, 0, __array.length);
      } else {
        inclusionsFilters = null;
      }
      if (inclusionsFilters == null) {
        throw new IllegalArgumentException("Argument \"inclusionsFilters\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inclusionsFilters", inclusionsFilters);
    } else {
      throw new IllegalArgumentException("Required argument \"inclusionsFilters\" is missing and does not have an android:defaultValue");
    }
    // The exclusion filters are handled the same way again. Because a missing key throws for each
    // of the three, a Bundle that holds only some of them is never accepted.
    if (bundle.containsKey("exclusionsFilters")) {
      ru.talneno.as.presentation.models.menu.RecyclerMenuFilterItemModel[] exclusionsFilters;
      Parcelable[] __array = bundle.getParcelableArray("exclusionsFilters");
      if (__array != null) {
        exclusionsFilters = new ru.talneno.as.presentation.models.menu.RecyclerMenuFilterItemModel[__array.length];
        System.arraycopy(__array, 0, exclusionsFilters, 0, __array.length);
      } else {
        exclusionsFilters = null;
      }
      if (exclusionsFilters == null) {
        throw new IllegalArgumentException("Argument \"exclusionsFilters\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("exclusionsFilters", exclusionsFilters);
    } else {
      throw new IllegalArgumentException("Required argument \"exclusionsFilters\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MenuFilterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MenuFilterFragmentArgs __result = new MenuFilterFragmentArgs();
    // Nothing is copied here. The stored value is cast straight to the typed array, and a value of
    // any other runtime type throws ClassCastException.
    if (savedStateHandle.contains("menu")) {
      ru.talneno.as.presentation.models.menu.RecyclerMainMenuItem[] menu;
      menu = (ru.talneno.as.presentation.models.menu.RecyclerMainMenuItem[]) savedStateHandle.get("menu");
      if (menu == null) {
        throw new IllegalArgumentException("Argument \"menu\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("menu", menu);
    } else {
      throw new IllegalArgumentException("Required argument \"menu\" is missing and does not have an android:defaultValue");
    }
    // The filter arrays get the same cast and null check. The order of the checks decides which
    // missing key is reported first.
    if (savedStateHandle.contains("inclusionsFilters")) {
      ru.talneno.as.presentation.models.menu.RecyclerMenuFilterItemModel[] inclusionsFilters;
      inclusionsFilters = (ru.talneno.as.presentation.models.menu.RecyclerMenuFilterItemModel[]) savedStateHandle.get("inclusionsFilters");
      if (inclusionsFilters == null) {
        throw new IllegalArgumentException("Argument \"inclusionsFilters\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inclusionsFilters", inclusionsFilters);
    } else {
      throw new IllegalArgumentException("Required argument \"inclusionsFilters\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("exclusionsFilters")) {
      ru.talneno.as.presentation.models.menu.RecyclerMenuFilterItemModel[] exclusionsFilters;
      exclusionsFilters = (ru.talneno.as.presentation.models.menu.RecyclerMenuFilterItemModel[]) savedStateHandle.get("exclusionsFilters");
      if (exclusionsFilters == null) {
        throw new IllegalArgumentException("Argument \"exclusionsFilters\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("exclusionsFilters", exclusionsFilters);
    } else {
      throw new IllegalArgumentException("Required argument \"exclusionsFilters\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RecyclerMainMenuItem[] getMenu() {
    // Returns the stored array itself, so writing into it changes these args. It is null only when
    // the key is missing.
    return (RecyclerMainMenuItem[]) arguments.get("menu");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RecyclerMenuFilterItemModel[] getInclusionsFilters() {
    return (RecyclerMenuFilterItemModel[]) arguments.get("inclusionsFilters");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RecyclerMenuFilterItemModel[] getExclusionsFilters() {
    return (RecyclerMenuFilterItemModel[]) arguments.get("exclusionsFilters");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Only keys that are present are written. The cast to Parcelable[] succeeds only if the
    // array's runtime element type implements Parcelable; otherwise it throws ClassCastException.
    if (arguments.containsKey("menu")) {
      RecyclerMainMenuItem[] menu = (RecyclerMainMenuItem[]) arguments.get("menu");
      __outBundle.putParcelableArray("menu", (android.os.Parcelable[]) menu);
    }
    if (arguments.containsKey("inclusionsFilters")) {
      RecyclerMenuFilterItemModel[] inclusionsFilters = (RecyclerMenuFilterItemModel[]) arguments.get("inclusionsFilters");
      __outBundle.putParcelableArray("inclusionsFilters", (android.os.Parcelable[]) inclusionsFilters);
    }
    if (arguments.containsKey("exclusionsFilters")) {
      RecyclerMenuFilterItemModel[] exclusionsFilters = (RecyclerMenuFilterItemModel[]) arguments.get("exclusionsFilters");
      __outBundle.putParcelableArray("exclusionsFilters", (android.os.Parcelable[]) exclusionsFilters);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    // Stores the typed arrays as they are, without the Parcelable[] cast that toBundle uses.
    if (arguments.containsKey("menu")) {
      RecyclerMainMenuItem[] menu = (RecyclerMainMenuItem[]) arguments.get("menu");
      __outSavedStateHandle.set("menu", menu);
    }
    if (arguments.containsKey("inclusionsFilters")) {
      RecyclerMenuFilterItemModel[] inclusionsFilters = (RecyclerMenuFilterItemModel[]) arguments.get("inclusionsFilters");
      __outSavedStateHandle.set("inclusionsFilters", inclusionsFilters);
    }
    if (arguments.containsKey("exclusionsFilters")) {
      RecyclerMenuFilterItemModel[] exclusionsFilters = (RecyclerMenuFilterItemModel[]) arguments.get("exclusionsFilters");
      __outSavedStateHandle.set("exclusionsFilters", exclusionsFilters);
    }
    return __outSavedStateHandle;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MenuFilterFragmentArgs that = (MenuFilterFragmentArgs) object;
    // Key presence is compared before each value, so a missing key and a key mapped to null are
    // told apart.
    if (arguments.containsKey("menu") != that.arguments.containsKey("menu")) {
      return false;
    }
    if (getMenu() != null ? !getMenu().equals(that.getMenu()) : that.getMenu() != null) {
      return false;
    }
    if (arguments.containsKey("inclusionsFilters") != that.arguments.containsKey("inclusionsFilters")) {
      return false;
    }
    if (getInclusionsFilters() != null ? !getInclusionsFilters().equals(that.getInclusionsFilters()) : that.getInclusionsFilters() != null) {
      return false;
    }
    if (arguments.containsKey("exclusionsFilters") != that.arguments.containsKey("exclusionsFilters")) {
      return false;
    }
    if (getExclusionsFilters() != null ? !getExclusionsFilters().equals(that.getExclusionsFilters()) : that.getExclusionsFilters() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode combines the element hashes, giving 0 for a null array and 1 for an empty
    // one. With all three arrays empty, the steps are 31 * 1 + 1 = 32, then 31 * 32 + 1 = 993,
    // then 31 * 993 + 1 = 30784.
    result = 31 * result + Arrays.hashCode(getMenu());
    result = 31 * result + Arrays.hashCode(getInclusionsFilters());
    result = 31 * result + Arrays.hashCode(getExclusionsFilters());
    return result;
  }

  @Override
  public String toString() {
    // String concatenation prints each array in the default Object form, not as a list of its
    // elements.
    return "MenuFilterFragmentArgs{"
        + "menu=" + getMenu()
        + ", inclusionsFilters=" + getInclusionsFilters()
        + ", exclusionsFilters=" + getExclusionsFilters()
        + "}";
  }

  /**
   * Builds args either from three arrays, each checked for null, or from a copy of existing args.
   * build() copies the map, so the builder can keep being changed and reused.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RecyclerMainMenuItem[] menu,
        @NonNull RecyclerMenuFilterItemModel[] inclusionsFilters,
        @NonNull RecyclerMenuFilterItemModel[] exclusionsFilters) {
      // Each array is checked just before it is put, so the first null in the order menu,
      // inclusions, exclusions is the one reported.
      if (menu == null) {
        throw new IllegalArgumentException("Argument \"menu\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menu", menu);
      if (inclusionsFilters == null) {
        throw new IllegalArgumentException("Argument \"inclusionsFilters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inclusionsFilters", inclusionsFilters);
      if (exclusionsFilters == null) {
        throw new IllegalArgumentException("Argument \"exclusionsFilters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exclusionsFilters", exclusionsFilters);
    }

    public Builder(@NonNull MenuFilterFragmentArgs original) {
      // Copies the map entries but shares the arrays with the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MenuFilterFragmentArgs build() {
      MenuFilterFragmentArgs result = new MenuFilterFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setMenu(@NonNull RecyclerMainMenuItem[] menu) {
      // The setters keep the constructor's rule: null throws, and any other array, including an
      // empty one, replaces the previous value.
      if (menu == null) {
        throw new IllegalArgumentException("Argument \"menu\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menu", menu);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setInclusionsFilters(
        @NonNull RecyclerMenuFilterItemModel[] inclusionsFilters) {
      if (inclusionsFilters == null) {
        throw new IllegalArgumentException("Argument \"inclusionsFilters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inclusionsFilters", inclusionsFilters);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setExclusionsFilters(
        @NonNull RecyclerMenuFilterItemModel[] exclusionsFilters) {
      if (exclusionsFilters == null) {
        throw new IllegalArgumentException("Argument \"exclusionsFilters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exclusionsFilters", exclusionsFilters);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RecyclerMainMenuItem[] getMenu() {
      // The getters return the builder's current arrays without copying them, and args made by
      // build() share those same arrays.
      return (RecyclerMainMenuItem[]) arguments.get("menu");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RecyclerMenuFilterItemModel[] getInclusionsFilters() {
      return (RecyclerMenuFilterItemModel[]) arguments.get("inclusionsFilters");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RecyclerMenuFilterItemModel[] getExclusionsFilters() {
      return (RecyclerMenuFilterItemModel[]) arguments.get("exclusionsFilters");
    }
  }
}
