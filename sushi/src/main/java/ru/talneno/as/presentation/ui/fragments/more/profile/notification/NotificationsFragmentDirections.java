/*
 * Builds the navigation actions that lead out of the notifications screen. One static factory
 * returns a plain action to the order status graph. The other returns an action object that
 * carries an optional promoId, which is turned into a Bundle when navigation happens. Equality and
 * hashing of that action cover both the argument and the action id.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.notification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.talneno.as.R;

public class NotificationsFragmentDirections {
  @NonNull
  public static NavDirections actionNotificationsFragmentToOrderStatusNavGraph() {
    // Carries no arguments, so the destination receives an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_notifications_fragment_to_order_status_nav_graph);
  }

  @NonNull
  public static ActionNotificationsFragmentToBonusCardTermsFragment actionNotificationsFragmentToBonusCardTermsFragment(
      @Nullable String promoId) {
    return new ActionNotificationsFragmentToBonusCardTermsFragment(promoId);
  }

  public static class ActionNotificationsFragmentToBonusCardTermsFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the key is always present after construction, even when its
     * value is null.
     */
    public final HashMap arguments = new HashMap();

    public ActionNotificationsFragmentToBonusCardTermsFragment(@Nullable String promoId) {
      this.arguments.put("promoId", promoId);
    }

    @NonNull
    public ActionNotificationsFragmentToBonusCardTermsFragment setPromoId(
        @Nullable String promoId) {
      this.arguments.put("promoId", promoId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always sets the key, so a null promoId is still written to the Bundle as a
      // null string.
      if (arguments.containsKey("promoId")) {
        String promoId = (String) arguments.get("promoId");
        __result.putString("promoId", promoId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_notifications_fragment_to_bonusCardTermsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPromoId() {
      return (String) arguments.get("promoId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationsFragmentToBonusCardTermsFragment that = (ActionNotificationsFragmentToBonusCardTermsFragment) object;
      // Checks key presence first, so a missing key and a key mapped to null are told apart.
      if (arguments.containsKey("promoId") != that.arguments.containsKey("promoId")) {
        return false;
      }
      if (getPromoId() != null ? !getPromoId().equals(that.getPromoId()) : that.getPromoId() != null) {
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
      // Mixes promoId and action id; for example, a null promoId gives 31*(31*1+0)+actionId =
      // 961+actionId.
      result = 31 * result + (getPromoId() != null ? getPromoId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotificationsFragmentToBonusCardTermsFragment(actionId=" + getActionId() + "){"
          + "promoId=" + getPromoId()
          + "}";
    }
  }
}
