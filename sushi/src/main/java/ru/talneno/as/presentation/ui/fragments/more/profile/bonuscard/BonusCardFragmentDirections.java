/*
 * Builds the navigation actions that leave the bonus card screen: one to the terms screen carrying
 * an optional promoId string, and two without arguments, to the change-status dialog and to the
 * registration screen. The two without arguments wrap only an action id in
 * ActionOnlyNavDirections. The terms action is a NavDirections object whose getArguments turns its
 * map into the Bundle that the navigator passes to the destination. A null promoId is accepted
 * throughout and is written into that Bundle as a null string.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.bonuscard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.talneno.as.R;

public class BonusCardFragmentDirections {

  @NonNull
  public static BonusCardFragmentToBonusCardTermsFragment bonusCardFragmentToBonusCardTermsFragment(
      @Nullable String promoId) {
    return new BonusCardFragmentToBonusCardTermsFragment(promoId);
  }

  @NonNull
  public static NavDirections actionBonusCardFragmentToChangeCardStatusDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_bonusCardFragment_to_changeCardStatusDialogFragment);
  }

  @NonNull
  public static NavDirections actionBonusCardFragmentToRegistrationBonusCardFragment() {
    return new ActionOnlyNavDirections(R.id.action_bonusCardFragment_to_registrationBonusCardFragment);
  }

  /**
   * Pairs a promoId held in a map with a fixed action id; two instances are equal only when both
   * the promoId and the action id match.
   */
  public static class BonusCardFragmentToBonusCardTermsFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public BonusCardFragmentToBonusCardTermsFragment(@Nullable String promoId) {
      this.arguments.put("promoId", promoId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BonusCardFragmentToBonusCardTermsFragment setPromoId(@Nullable String promoId) {
      this.arguments.put("promoId", promoId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both the constructor and setPromoId put the key, so it is written here, possibly with a
      // null value, unless it was removed from the public map directly.
      if (arguments.containsKey("promoId")) {
        __result.putString("promoId", (String) arguments.get("promoId"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id is fixed per class, which is why equals and hashCode can include it without
      // reading any state.
      return R.id.bonusCardFragment_to_bonusCardTermsFragment;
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
      BonusCardFragmentToBonusCardTermsFragment that = (BonusCardFragmentToBonusCardTermsFragment) object;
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
      result = 31 * result + (getPromoId() != null ? getPromoId().hashCode() : 0);
      // Example: a null promoId gives 31 * (31 * 1 + 0) + actionId = 961 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "BonusCardFragmentToBonusCardTermsFragment(actionId=" + getActionId() + "){"
          + "promoId=" + getPromoId()
          + "}";
    }
  }
}
