/*
 * Builds the two navigation actions available from the menu details screen, one opening product
 * details and one opening the menu filter. Each action class keeps its arguments in an untyped map
 * and rejects null for required ones, both at construction and in its setters. getArguments writes
 * the present entries into a Bundle to go with the action id that getActionId reports. The static
 * factory methods only forward to the constructors, and equals and hashCode combine the arguments
 * with the action id.
 */
package ru.talneno.as.presentation.ui.fragments.menu.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import ru.talneno.as.R;
import ru.talneno.as.presentation.models.menu.ProductDetailsModel;
import ru.talneno.as.presentation.models.menu.RecyclerMainMenuItem;
import ru.talneno.as.presentation.models.menu.RecyclerMenuFilterItemModel;

public class MenuDetailsFragmentDirections {
  @NonNull
  public static ActionMenuDetailsFragmentToProductDetailsFragment actionMenuDetailsFragmentToProductDetailsFragment(
      @Nullable String category, @NonNull ProductDetailsModel product) {
    return new ActionMenuDetailsFragmentToProductDetailsFragment(category, product);
  }

  @NonNull
  public static ActionMenuDetailsFragmentToMenuFilterFragment actionMenuDetailsFragmentToMenuFilterFragment(
      @NonNull RecyclerMainMenuItem[] menu,
      @NonNull RecyclerMenuFilterItemModel[] inclusionsFilters,
      @NonNull RecyclerMenuFilterItemModel[] exclusionsFilters) {
    return new ActionMenuDetailsFragmentToMenuFilterFragment(menu, inclusionsFilters, exclusionsFilters);
  }

  public static class ActionMenuDetailsFragmentToProductDetailsFragment implements NavDirections {
    /**
     * Holds a String or null under "category" and a ProductDetailsModel under "product"; public
     * and mutable.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionMenuDetailsFragmentToProductDetailsFragment(@Nullable String category,
        @NonNull ProductDetailsModel product) {
      this.arguments.put("category", category);
      // category is stored first, so a null product throws from a constructor whose object is then
      // discarded; empty strings pass unchecked.
      if (product == null) {
        throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product", product);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuDetailsFragmentToProductDetailsFragment setCategory(
        @Nullable String category) {
      this.arguments.put("category", category);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuDetailsFragmentToProductDetailsFragment setProduct(
        @NonNull ProductDetailsModel product) {
      // Same null rule as the constructor, so a null product can enter the map only through the
      // public map itself.
      if (product == null) {
        throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product", product);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only present keys are written; category is present after construction even when its value
      // is null, and then putString stores a null under the key.
      if (arguments.containsKey("category")) {
        String category = (String) arguments.get("category");
        __result.putString("category", category);
      }
      if (arguments.containsKey("product")) {
        ProductDetailsModel product = (ProductDetailsModel) arguments.get("product");
        // The test looks at ProductDetailsModel's declared class, so every call takes the same
        // branch. If that class is Parcelable, the product goes in with putParcelable; if it is
        // only Serializable, with putSerializable; if it is neither, getArguments throws
        // UnsupportedOperationException. A null product goes to putParcelable, since Class.cast
        // accepts null.
        if (Parcelable.class.isAssignableFrom(ProductDetailsModel.class) || product == null) {
          __result.putParcelable("product", Parcelable.class.cast(product));
        } else if (Serializable.class.isAssignableFrom(ProductDetailsModel.class)) {
          __result.putSerializable("product", Serializable.class.cast(product));
        } else {
          throw new UnsupportedOperationException(ProductDetailsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; navigation uses it together with the bundle returned
      // by getArguments.
      return R.id.action_menuDetailsFragment_to_productDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategory() {
      return (String) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductDetailsModel getProduct() {
      // Non-null as long as the map is changed only through the constructor and setProduct.
      return (ProductDetailsModel) arguments.get("product");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMenuDetailsFragmentToProductDetailsFragment that = (ActionMenuDetailsFragmentToProductDetailsFragment) object;
      // Presence is checked before value, matching the args class, so a missing category and a
      // null category are told apart.
      if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
        return false;
      }
      if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
        return false;
      }
      if (arguments.containsKey("product") != that.arguments.containsKey("product")) {
        return false;
      }
      if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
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
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      // Uses the product's own hashCode, which must agree with ProductDetailsModel.equals so that
      // equal directions hash alike.
      result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMenuDetailsFragmentToProductDetailsFragment(actionId=" + getActionId() + "){"
          + "category=" + getCategory()
          + ", product=" + getProduct()
          + "}";
    }
  }

  public static class ActionMenuDetailsFragmentToMenuFilterFragment implements NavDirections {
    /**
     * Holds three arrays: the main menu items under "menu" and the filter models under
     * "inclusionsFilters" and "exclusionsFilters".
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionMenuDetailsFragmentToMenuFilterFragment(@NonNull RecyclerMainMenuItem[] menu,
        @NonNull RecyclerMenuFilterItemModel[] inclusionsFilters,
        @NonNull RecyclerMenuFilterItemModel[] exclusionsFilters) {
      // Each array is null-checked before it is stored and an empty array is accepted, so a menu
      // with no items and no filters is valid.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuDetailsFragmentToMenuFilterFragment setMenu(
        @NonNull RecyclerMainMenuItem[] menu) {
      // Setters apply the constructor's null rule, so none of the three keys can be set to null
      // through this class's methods.
      if (menu == null) {
        throw new IllegalArgumentException("Argument \"menu\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menu", menu);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuDetailsFragmentToMenuFilterFragment setInclusionsFilters(
        @NonNull RecyclerMenuFilterItemModel[] inclusionsFilters) {
      if (inclusionsFilters == null) {
        throw new IllegalArgumentException("Argument \"inclusionsFilters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inclusionsFilters", inclusionsFilters);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuDetailsFragmentToMenuFilterFragment setExclusionsFilters(
        @NonNull RecyclerMenuFilterItemModel[] exclusionsFilters) {
      if (exclusionsFilters == null) {
        throw new IllegalArgumentException("Argument \"exclusionsFilters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exclusionsFilters", exclusionsFilters);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("menu")) {
        RecyclerMainMenuItem[] menu = (RecyclerMainMenuItem[]) arguments.get("menu");
        // putParcelableArray takes a Parcelable[], so this call compiles only because
        // RecyclerMainMenuItem is Parcelable; the same holds for the filter model arrays below.
        __result.putParcelableArray("menu", menu);
      }
      if (arguments.containsKey("inclusionsFilters")) {
        RecyclerMenuFilterItemModel[] inclusionsFilters = (RecyclerMenuFilterItemModel[]) arguments.get("inclusionsFilters");
        __result.putParcelableArray("inclusionsFilters", inclusionsFilters);
      }
      if (arguments.containsKey("exclusionsFilters")) {
        RecyclerMenuFilterItemModel[] exclusionsFilters = (RecyclerMenuFilterItemModel[]) arguments.get("exclusionsFilters");
        __result.putParcelableArray("exclusionsFilters", exclusionsFilters);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action to the filter screen; it is part of equals and hashCode together
      // with the arrays.
      return R.id.action_menuDetailsFragment_to_menuFilterFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RecyclerMainMenuItem[] getMenu() {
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMenuDetailsFragmentToMenuFilterFragment that = (ActionMenuDetailsFragmentToMenuFilterFragment) object;
      if (arguments.containsKey("menu") != that.arguments.containsKey("menu")) {
        return false;
      }
      // Arrays compare through Object.equals, which is identity, so two directions match only when
      // they hold the very same array objects, even when their contents are equal.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode combines the elements' hashes and gives 0 for a null array, so an empty
      // array adds 1, not 0, before the multiply by 31.
      result = 31 * result + Arrays.hashCode(getMenu());
      result = 31 * result + Arrays.hashCode(getInclusionsFilters());
      result = 31 * result + Arrays.hashCode(getExclusionsFilters());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Arrays concatenated into a string print as their type and identity hash, not as their
      // elements.
      return "ActionMenuDetailsFragmentToMenuFilterFragment(actionId=" + getActionId() + "){"
          + "menu=" + getMenu()
          + ", inclusionsFilters=" + getInclusionsFilters()
          + ", exclusionsFilters=" + getExclusionsFilters()
          + "}";
    }
  }
}
