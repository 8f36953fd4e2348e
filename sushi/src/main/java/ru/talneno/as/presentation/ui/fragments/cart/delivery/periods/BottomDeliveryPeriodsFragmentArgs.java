/*
 * Carries one required argument, day, for the delivery periods bottom sheet and moves it between a
 * Navigation Bundle, a SavedStateHandle and a HashMap keyed by the argument name. fromBundle and
 * fromSavedStateHandle read and check day and fill the map. getDay, toBundle, toSavedStateHandle,
 * equals, hashCode and toString all read that same map. The nested Builder keeps its own map and
 * rejects a null day, and build copies that map into a new instance. A missing or null day makes
 * either reader throw IllegalArgumentException.
 */
package ru.talneno.as.presentation.ui.fragments.cart.delivery.periods;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.talneno.as.data.entities.remote.response.cart.OrderPeriodsDayResponse;

public class BottomDeliveryPeriodsFragmentArgs implements NavArgs {
  /**
   * Backing store for every getter and writer, keyed by the literal "day", so renaming the key
   * means changing it in each method.
   */
  public final HashMap arguments = new HashMap();

  public BottomDeliveryPeriodsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public BottomDeliveryPeriodsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the passed map, such as from a reused Builder, do
    // not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BottomDeliveryPeriodsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BottomDeliveryPeriodsFragmentArgs __result = new BottomDeliveryPeriodsFragmentArgs();
    // Set before reading so the Bundle unparcels day with the app's class loader; without it a
    // custom Parcelable value can fail to load.
    bundle.setClassLoader(BottomDeliveryPeriodsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("day")) {
      // Picks the read path from the declared type of day, not from the stored value; a type that
      // is neither Parcelable nor Serializable makes this throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(OrderPeriodsDayResponse.class) || Serializable.class.isAssignableFrom(OrderPeriodsDayResponse.class)) {
        OrderPeriodsDayResponse day = (OrderPeriodsDayResponse) bundle.get("day");
        // A key that is present but holds null is rejected just like a missing key, so the result
        // never holds a null day.
        if(day == null) {
            throw new IllegalArgumentException("Argument \"day\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("day", day);
      } else {
        throw new UnsupportedOperationException(OrderPeriodsDayResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"day\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BottomDeliveryPeriodsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BottomDeliveryPeriodsFragmentArgs __result = new BottomDeliveryPeriodsFragmentArgs();
    // Unlike fromBundle, this does no type check; the stored value is cast straight to
    // OrderPeriodsDayResponse, so a value of another type throws ClassCastException.
    if (savedStateHandle.contains("day")) {
        OrderPeriodsDayResponse day = (OrderPeriodsDayResponse) savedStateHandle.get("day");
        if(day == null) {
            throw new IllegalArgumentException("Argument \"day\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("day", day);
    } else {
      throw new IllegalArgumentException("Required argument \"day\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OrderPeriodsDayResponse getDay() {
    // Returns null if no day was ever put into the map, as with an instance from the no-argument
    // constructor.
    return (OrderPeriodsDayResponse) arguments.get("day");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance without day yields an empty Bundle instead of throwing, and fromBundle on that
    // Bundle would then throw for the missing key.
    if (arguments.containsKey("day")) {
      OrderPeriodsDayResponse day = (OrderPeriodsDayResponse) arguments.get("day");
      // The null test sends a null day to putParcelable, which accepts null, so the Serializable
      // branch is reached only for a non-null value of a non-Parcelable type.
      if (Parcelable.class.isAssignableFrom(OrderPeriodsDayResponse.class) || day == null) {
        __result.putParcelable("day", Parcelable.class.cast(day));
      } else if (Serializable.class.isAssignableFrom(OrderPeriodsDayResponse.class)) {
        __result.putSerializable("day", Serializable.class.cast(day));
      } else {
        throw new UnsupportedOperationException(OrderPeriodsDayResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("day")) {
      OrderPeriodsDayResponse day = (OrderPeriodsDayResponse) arguments.get("day");
      // Same choice as toBundle, but both branches store through set, so the cast only checks the
      // type.
      if (Parcelable.class.isAssignableFrom(OrderPeriodsDayResponse.class) || day == null) {
        __result.set("day", Parcelable.class.cast(day));
      } else if (Serializable.class.isAssignableFrom(OrderPeriodsDayResponse.class)) {
        __result.set("day", Serializable.class.cast(day));
      } else {
        throw new UnsupportedOperationException(OrderPeriodsDayResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    BottomDeliveryPeriodsFragmentArgs that = (BottomDeliveryPeriodsFragmentArgs) object;
    if (arguments.containsKey("day") != that.arguments.containsKey("day")) {
      return false;
    }
    if (getDay() != null ? !getDay().equals(that.getDay()) : that.getDay() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // With no day this gives 31*1+0 = 31, and otherwise 31 plus the hash of day, which stays
    // consistent with equals comparing day by equals.
    result = 31 * result + (getDay() != null ? getDay().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "BottomDeliveryPeriodsFragmentArgs{"
        + "day=" + getDay()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BottomDeliveryPeriodsFragmentArgs original) {
      // Copies the original's entries so builder changes leave the original untouched; the day
      // object itself is shared, not copied.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrderPeriodsDayResponse day) {
      // Checked at run time because the NonNull annotation alone does not stop a Java caller from
      // passing null.
      if (day == null) {
        throw new IllegalArgumentException("Argument \"day\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("day", day);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BottomDeliveryPeriodsFragmentArgs build() {
      // Each call copies the current map, so the builder can keep changing and build again without
      // altering earlier results.
      BottomDeliveryPeriodsFragmentArgs result = new BottomDeliveryPeriodsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDay(@NonNull OrderPeriodsDayResponse day) {
      if (day == null) {
        throw new IllegalArgumentException("Argument \"day\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("day", day);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderPeriodsDayResponse getDay() {
      return (OrderPeriodsDayResponse) arguments.get("day");
    }
  }
}
