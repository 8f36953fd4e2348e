/*
 * Carries the bonus card terms screen's single argument, a nullable promoId string, in a raw
 * HashMap under the key "promoId". The static readers fill it from a Bundle or SavedStateHandle,
 * or the Builder creates it, and toBundle and toSavedStateHandle write it back under the same key.
 * The key itself is required: a reader throws IllegalArgumentException when it is absent, but a
 * present key with a null value is accepted and stored as null. equals, hashCode and toString
 * depend only on that entry.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.bonuscard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BonusCardTermsFragmentArgs implements NavArgs {

  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public BonusCardTermsFragmentArgs() {
  }

  public BonusCardTermsFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BonusCardTermsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BonusCardTermsFragmentArgs __result = new BonusCardTermsFragmentArgs();
    bundle.setClassLoader(BonusCardTermsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("promoId")) {
      String promoId;
      // Bundle.getString returns null both for a key mapped to null and for a value that is not a
      // String, so either case is stored here as a null promoId.
      promoId = bundle.getString("promoId");
      __result.arguments.put("promoId", promoId);
    } else {
      throw new IllegalArgumentException("Required argument \"promoId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BonusCardTermsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BonusCardTermsFragmentArgs __result = new BonusCardTermsFragmentArgs();
    if (savedStateHandle.contains("promoId")) {
      String promoId;
      // The assignment casts the stored value to String, so a value of another type throws
      // ClassCastException here instead of becoming null.
      promoId = savedStateHandle.get("promoId");
      __result.arguments.put("promoId", promoId);
    } else {
      throw new IllegalArgumentException("Required argument \"promoId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPromoId() {
    // Returns null both when promoId was passed as null and when the key is absent, so callers
    // cannot tell the two apart through this method.
    return (String) arguments.get("promoId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Skipping an absent key means an empty instance produces an empty Bundle, which fromBundle
    // then rejects as a missing argument.
    if (arguments.containsKey("promoId")) {
      String promoId = (String) arguments.get("promoId");
      __result.putString("promoId", promoId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("promoId")) {
      String promoId = (String) arguments.get("promoId");
      __result.set("promoId", promoId);
    }
    return __result;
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
    BonusCardTermsFragmentArgs that = (BonusCardTermsFragmentArgs) object;
    // Because key presence is compared separately, an instance holding "promoId" mapped to null
    // does not equal an empty instance, even though both return null from getPromoId.
    if (arguments.containsKey("promoId") != that.arguments.containsKey("promoId")) {
      return false;
    }
    if (getPromoId() != null ? !getPromoId().equals(that.getPromoId()) : that.getPromoId() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null promoId gives 31, and a promoId of "a" gives 31 + 97 = 128.
    result = 31 * result + (getPromoId() != null ? getPromoId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "BonusCardTermsFragmentArgs{"
        + "promoId=" + getPromoId()
        + "}";
  }

  /**
   * Builder that starts from a copy of another instance's map or from a promoId (null allowed);
   * build copies the map into a new instance, so later setPromoId calls leave built instances
   * unchanged.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull BonusCardTermsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@Nullable String promoId) {
      this.arguments.put("promoId", promoId);
    }

    @NonNull
    public BonusCardTermsFragmentArgs build() {
      BonusCardTermsFragmentArgs result = new BonusCardTermsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPromoId(@Nullable String promoId) {
      this.arguments.put("promoId", promoId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPromoId() {
      return (String) arguments.get("promoId");
    }
  }
}
