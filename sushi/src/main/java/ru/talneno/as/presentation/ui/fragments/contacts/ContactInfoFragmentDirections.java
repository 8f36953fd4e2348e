/*
 * Describes the one navigation action, identified by
 * R.id.action_contactInfoFragment_to_bottomPhonesFragment, that carries a required "phones" string
 * array. The static factory creates the action object. Navigation code then calls getActionId and
 * getArguments, and the Bundle from getArguments uses the "phones" key that
 * BottomPhonesFragmentArgs.fromBundle reads.
 */
package ru.talneno.as.presentation.ui.fragments.contacts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

import ru.talneno.as.R;

public class ContactInfoFragmentDirections {
  @NonNull
  public static ActionContactInfoFragmentToBottomPhonesFragment actionContactInfoFragmentToBottomPhonesFragment(
      @NonNull String[] phones) {
    return new ActionContactInfoFragmentToBottomPhonesFragment(phones);
  }

  public static class ActionContactInfoFragmentToBottomPhonesFragment implements NavDirections {
    /**
     * Holds the arguments by name. getArguments builds a new Bundle from this map on each call, so
     * a setPhones call after creation changes what later calls return.
     */
    public final HashMap arguments = new HashMap();

    public ActionContactInfoFragmentToBottomPhonesFragment(@NonNull String[] phones) {
      if (phones == null) {
        throw new IllegalArgumentException("Argument \"phones\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phones", phones);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionContactInfoFragmentToBottomPhonesFragment setPhones(@NonNull String[] phones) {
      if (phones == null) {
        throw new IllegalArgumentException("Argument \"phones\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phones", phones);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("phones")) {
        String[] phones = (String[]) arguments.get("phones");
        // Stored with putStringArray under "phones", which matches the getStringArray read in
        // BottomPhonesFragmentArgs.fromBundle, so the receiving side can read it back.
        __result.putStringArray("phones", phones);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_contactInfoFragment_to_bottomPhonesFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getPhones() {
      return (String[]) arguments.get("phones");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionContactInfoFragmentToBottomPhonesFragment that = (ActionContactInfoFragmentToBottomPhonesFragment) object;
      if (arguments.containsKey("phones") != that.arguments.containsKey("phones")) {
        return false;
      }
      if (getPhones() != null ? !getPhones().equals(that.getPhones()) : that.getPhones() != null) {
        return false;
      }
      // The action id takes part in equality and in the hash. It is a fixed resource id here, so
      // only the phones entry can make two instances differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: if the array hashes to h, the result is 31 * (31 + h) plus the action id.
      result = 31 * result + Arrays.hashCode(getPhones());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactInfoFragmentToBottomPhonesFragment(actionId=" + getActionId() + "){"
          + "phones=" + getPhones()
          + "}";
    }
  }
}
