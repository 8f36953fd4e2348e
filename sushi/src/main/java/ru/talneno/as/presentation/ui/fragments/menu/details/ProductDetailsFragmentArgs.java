/*
 * Carries the two navigation arguments of the product details screen in one raw map keyed by
 * argument name: a category string that may be null and a product model that must not be.
 * fromBundle and fromSavedStateHandle require both keys, check them and fill the map. toBundle and
 * toSavedStateHandle write back only the keys the map holds. The nested Builder assembles a map of
 * its own and hands it to the map constructor, which copies it. The getters, equals, hashCode and
 * toString all read through that same map.
 */
package ru.talneno.as.presentation.ui.fragments.menu.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.talneno.as.presentation.models.menu.ProductDetailsModel;

public class ProductDetailsFragmentArgs implements NavArgs {
  /**
   * Keys are "category" and "product". A key mapped to null is not the same as a missing key, and
   * equals and the to* methods depend on that difference. The field is public so that Builder can
   * copy it.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty. Until values are put, both getters return null and toBundle returns an
   * empty Bundle.
   */
  public ProductDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public ProductDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductDetailsFragmentArgs __result = new ProductDetailsFragmentArgs();
    // The class loader is set before any read so that unparcelling the product model can resolve
    // app classes.
    bundle.setClassLoader(ProductDetailsFragmentArgs.class.getClassLoader());
    // The category key must be present, but its value may be null. If the key is missing, this
    // throws before product is looked at.
    if (bundle.containsKey("category")) {
      String category;
      category = bundle.getString("category");
      __result.arguments.put("category", category);
    } else {
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("product")) {
      ru.talneno.as.presentation.models.menu.ProductDetailsModel product;
      // This check runs at run time on the model class. A class that is neither Parcelable nor
      // Serializable is rejected with UnsupportedOperationException instead of being read.
      if (Parcelable.class.isAssignableFrom(ru.talneno.as.presentation.models.menu.ProductDetailsModel.class) || Serializable.class.isAssignableFrom(ru.talneno.as.presentation.models.menu.ProductDetailsModel.class)) {
        // The untyped get returns whatever was stored, and the cast then throws ClassCastException
        // if that value is not a ProductDetailsModel.
        product = (ru.talneno.as.presentation.models.menu.ProductDetailsModel) bundle.get("product");
      } else {
        throw new UnsupportedOperationException(ru.talneno.as.presentation.models.menu.ProductDetailsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike category, product must be non-null even when its key is present.
      if (product == null) {
        throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("product", product);
    } else {
      throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProductDetailsFragmentArgs __result = new ProductDetailsFragmentArgs();
    // Makes the same presence and null checks as fromBundle, but sets no class loader and makes no
    // Parcelable check. The handle returns the stored object, which is cast by assignment.
    if (savedStateHandle.contains("category")) {
      String category;
      category = savedStateHandle.get("category");
      __result.arguments.put("category", category);
    } else {
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("product")) {
      ru.talneno.as.presentation.models.menu.ProductDetailsModel product;
      product = savedStateHandle.get("product");
      if (product == null) {
        throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("product", product);
    } else {
      throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCategory() {
    // Returns null both when null was stored and when the key is missing.
    return (String) arguments.get("category");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ProductDetailsModel getProduct() {
    // The factories and the Builder setters all reject null, so null here normally means the key
    // is missing, as on an instance made with the no-arg constructor.
    return (ProductDetailsModel) arguments.get("product");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Keys missing from the map are left out. An instance from the no-arg constructor therefore
    // yields an empty Bundle, which fromBundle would reject.
    if (arguments.containsKey("category")) {
      String category = (String) arguments.get("category");
      __outBundle.putString("category", category);
    }
    if (arguments.containsKey("product")) {
      ru.talneno.as.presentation.models.menu.ProductDetailsModel product = (ru.talneno.as.presentation.models.menu.ProductDetailsModel) arguments.get("product");
      // A null product takes the Parcelable branch: casting null succeeds, and the Bundle stores a
      // null entry under "product".
      if (Parcelable.class.isAssignableFrom(ru.talneno.as.presentation.models.menu.ProductDetailsModel.class) || product == null) {
        __outBundle.putParcelable("product", (Parcelable) Parcelable.class.cast(product));
      } else if (Serializable.class.isAssignableFrom(ru.talneno.as.presentation.models.menu.ProductDetailsModel.class)) {
        __outBundle.putSerializable("product", (Serializable) Serializable.class.cast(product));
      } else {
        throw new UnsupportedOperationException(ru.talneno.as.presentation.models.menu.ProductDetailsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("category")) {
      String category = (String) arguments.get("category");
      __outSavedStateHandle.set("category", category);
    }
    if (arguments.containsKey("product")) {
      ru.talneno.as.presentation.models.menu.ProductDetailsModel product = (ru.talneno.as.presentation.models.menu.ProductDetailsModel) arguments.get("product");
      // Follows the same branches as toBundle and stores the same object under the same key.
      if (Parcelable.class.isAssignableFrom(ru.talneno.as.presentation.models.menu.ProductDetailsModel.class) || product == null) {
        __outSavedStateHandle.set("product", (Parcelable) Parcelable.class.cast(product));
      } else if (Serializable.class.isAssignableFrom(ru.talneno.as.presentation.models.menu.ProductDetailsModel.class)) {
        __outSavedStateHandle.set("product", (Serializable) Serializable.class.cast(product));
      } else {
        throw new UnsupportedOperationException(ru.talneno.as.presentation.models.menu.ProductDetailsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    ProductDetailsFragmentArgs that = (ProductDetailsFragmentArgs) object;
    // Key presence is compared before the values. This way a missing category and a category
    // stored as null are not equal, even though getCategory returns null for both.
    if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    if (arguments.containsKey("product") != that.arguments.containsKey("product")) {
      return false;
    }
    // The two models are compared with the model's own equals.
    if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the two values with a multiplier of 31, and a null counts as 0. For example, a null
    // category and a product hashing to 7 give 31 * (31 * 1 + 0) + 7 = 968.
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductDetailsFragmentArgs{"
        + "category=" + getCategory()
        + ", product=" + getProduct()
        + "}";
  }

  /**
   * A mutable assembler: set arguments or copy them from existing args, then call build(). build()
   * copies the map, so the builder can be changed and reused afterwards.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String category, @NonNull ProductDetailsModel product) {
      // Category is stored even when it is null, so args built from here always hold the key.
      this.arguments.put("category", category);
      if (product == null) {
        throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product", product);
    }

    public Builder(@NonNull ProductDetailsFragmentArgs original) {
      // Copies every entry, including keys mapped to null. Calling build() with no setters
      // therefore gives args equal to the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ProductDetailsFragmentArgs build() {
      ProductDetailsFragmentArgs result = new ProductDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCategory(@Nullable String category) {
      // Overwrites any earlier value. Null is allowed and keeps the key present.
      this.arguments.put("category", category);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setProduct(@NonNull ProductDetailsModel product) {
      // Rejects null when it is set, so build() never receives a null product from this setter.
      if (product == null) {
        throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product", product);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategory() {
      return (String) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductDetailsModel getProduct() {
      return (ProductDetailsModel) arguments.get("product");
    }
  }
}
