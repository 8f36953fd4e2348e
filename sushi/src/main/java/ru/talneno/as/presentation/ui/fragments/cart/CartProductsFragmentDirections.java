/*
 * Builds the navigation directions out of the cart products step. One is a bare action to the
 * delivery step; the other is an action to the stop-list dialog that carries a result key and a
 * StopListInfo. That action keeps its arguments in a raw HashMap keyed by argument name. The
 * constructor and setters check and fill the map, getArguments copies it into a new Bundle for
 * navigation, and equals, hashCode and toString read the same entries plus the action id.
 */
package ru.talneno.as.presentation.ui.fragments.cart;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.talneno.as.R;
import ru.talneno.as.presentation.models.cart.delivery.StopListInfo;

public class CartProductsFragmentDirections {
  /**
   * No arguments travel with this action, so an ActionOnlyNavDirections holding just the action id
   * is enough, and its argument Bundle is empty.
   */
  @NonNull
  public static NavDirections actionCartProductsFragmentToDeliveryFragment() {
    return new ActionOnlyNavDirections(R.id.action_cartProductsFragment_to_deliveryFragment);
  }

  /**
   * Same as calling the constructor; a null resultKey or info throws IllegalArgumentException
   * here, before any navigation happens.
   */
  @NonNull
  public static ActionCartProductsFragmentToStopListDialog actionCartProductsFragmentToStopListDialog(
      @NonNull String resultKey, @NonNull StopListInfo info) {
    return new ActionCartProductsFragmentToStopListDialog(resultKey, info);
  }

  public static class ActionCartProductsFragmentToStopListDialog implements NavDirections {
    /**
     * Argument name to value; the constructor puts both resultKey and info and the setters only
     * replace them, so the getters find both keys.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionCartProductsFragmentToStopListDialog(@NonNull String resultKey,
        @NonNull StopListInfo info) {
      // @NonNull is not checked at runtime, so these explicit checks are what reject null; each
      // put comes after its check, so a rejected value never reaches the map.
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      if (info == null) {
        throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("info", info);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCartProductsFragmentToStopListDialog setResultKey(@NonNull String resultKey) {
      if (resultKey == null) {
        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultKey", resultKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCartProductsFragmentToStopListDialog setInfo(@NonNull StopListInfo info) {
      if (info == null) {
        throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("info", info);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so edits to the returned Bundle never reach
      // arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("resultKey")) {
        String resultKey = (String) arguments.get("resultKey");
        __result.putString("resultKey", resultKey);
      }
      if (arguments.containsKey("info")) {
        StopListInfo info = (StopListInfo) arguments.get("info");
        // Uses putParcelable when StopListInfo implements Parcelable, and a null value also takes
        // this branch; otherwise it uses putSerializable. A class implementing neither throws
        // UnsupportedOperationException only here, not when the action is built.
        if (Parcelable.class.isAssignableFrom(StopListInfo.class) || info == null) {
          __result.putParcelable("info", Parcelable.class.cast(info));
        } else if (Serializable.class.isAssignableFrom(StopListInfo.class)) {
          __result.putSerializable("info", Serializable.class.cast(info));
        } else {
          throw new UnsupportedOperationException(StopListInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cartProductsFragment_to_stopListDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getResultKey() {
      return (String) arguments.get("resultKey");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StopListInfo getInfo() {
      return (StopListInfo) arguments.get("info");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCartProductsFragmentToStopListDialog that = (ActionCartProductsFragmentToStopListDialog) object;
      // Key presence is compared before values because get returns null both for a missing key and
      // for a stored null.
      if (arguments.containsKey("resultKey") != that.arguments.containsKey("resultKey")) {
        return false;
      }
      // Null-safe: two nulls match, and one null against a value does not; otherwise String.equals
      // decides.
      if (getResultKey() != null ? !getResultKey().equals(that.getResultKey()) : that.getResultKey() != null) {
        return false;
      }
      if (arguments.containsKey("info") != that.arguments.containsKey("info")) {
        return false;
      }
      if (getInfo() != null ? !getInfo().equals(that.getInfo()) : that.getInfo() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds resultKey, info and the action id with multiplier 31, each null adding 0, so equal
      // objects hash alike; with both arguments null it goes 1, 31, 961, then 29791 plus the
      // action id.
      int result = 1;
      result = 31 * result + (getResultKey() != null ? getResultKey().hashCode() : 0);
      result = 31 * result + (getInfo() != null ? getInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The info part is printed with StopListInfo's own toString.
      return "ActionCartProductsFragmentToStopListDialog(actionId=" + getActionId() + "){"
          + "resultKey=" + getResultKey()
          + ", info=" + getInfo()
          + "}";
    }
  }
}
