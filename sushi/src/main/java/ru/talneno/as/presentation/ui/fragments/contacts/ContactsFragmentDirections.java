/*
 * Builds the two navigation requests that leave the contacts page. One carries a chosen address
 * and its city to the contact-info screen. The other opens the city-choice graph with an optional
 * first-launch flag. Each static factory returns an object implementing NavDirections: getActionId
 * names the navigation action, and getArguments packs the values held in the object's arguments
 * map into a Bundle under fixed string keys. The constructor and setters write to the same map
 * that the getters and getArguments read, so a setter called before navigating changes the Bundle
 * that gets sent.
 */
package ru.talneno.as.presentation.ui.fragments.contacts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.talneno.as.R;
import ru.talneno.as.domain.data.models.cities.CityAddressModel;

public class ContactsFragmentDirections {
    /**
     * Both arguments are required here, so a null for either makes the constructor throw
     * IllegalArgumentException before any object is returned.
     */
    @NonNull
    public static ActionContactsPageFragmentToContactInfoFragment actionContactsPageFragmentToContactInfoFragment(
            @NonNull CityAddressModel.AddressModel openedAddress, @NonNull CityAddressModel city) {
        return new ActionContactsPageFragmentToContactInfoFragment(openedAddress, city);
    }

    /**
     * Nothing is required for this action; isFirstLaunch stays absent from the map until
     * setIsFirstLaunch is called.
     */
    @NonNull
    public static ContactsPageFragmentToChooseCityNavGraph contactsPageFragmentToChooseCityNavGraph() {
        return new ContactsPageFragmentToChooseCityNavGraph();
    }

    /**
     * Keeps the address and city in a raw map keyed "openedAddress" and "city"; getArguments
     * reuses those same strings as Bundle keys.
     */
    public static class ActionContactsPageFragmentToContactInfoFragment implements NavDirections {
        /**
         * The map is public and mutable, but only the "openedAddress" and "city" keys are ever
         * read back.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionContactsPageFragmentToContactInfoFragment(
                @NonNull CityAddressModel.AddressModel openedAddress, @NonNull CityAddressModel city) {
            // Each check runs before its put, so a rejected null never enters the map.
            if (openedAddress == null) {
                throw new IllegalArgumentException("Argument \"openedAddress\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("openedAddress", openedAddress);
            if (city == null) {
                throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("city", city);
        }

        /**
         * Replaces the stored address and returns this, so calls can be chained before the object
         * is handed to navigation.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionContactsPageFragmentToContactInfoFragment setOpenedAddress(@NonNull CityAddressModel.AddressModel openedAddress) {
            if (openedAddress == null) {
                throw new IllegalArgumentException("Argument \"openedAddress\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("openedAddress", openedAddress);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionContactsPageFragmentToContactInfoFragment setCity(@NonNull CityAddressModel city) {
            if (city == null) {
                throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("city", city);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // The Bundle method is picked from the declared model class at run time. Parcelable is
            // used when the class implements it, Serializable is the fallback, and a class with
            // neither makes this throw UnsupportedOperationException. A null value also takes the
            // putParcelable branch.
            Bundle __result = new Bundle();
            if (arguments.containsKey("openedAddress")) {
                CityAddressModel.AddressModel openedAddress = (CityAddressModel.AddressModel) arguments.get("openedAddress");
                if (Parcelable.class.isAssignableFrom(CityAddressModel.AddressModel.class) || openedAddress == null) {
                    __result.putParcelable("openedAddress", (Parcelable) Parcelable.class.cast(openedAddress));
                } else if (Serializable.class.isAssignableFrom(CityAddressModel.AddressModel.class)) {
                    __result.putSerializable("openedAddress", (Serializable) Serializable.class.cast(openedAddress));
                } else {
                    throw new UnsupportedOperationException(CityAddressModel.AddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // The city follows the same Parcelable-then-Serializable rule as the address above.
            if (arguments.containsKey("city")) {
                CityAddressModel city = (CityAddressModel) arguments.get("city");
                if (Parcelable.class.isAssignableFrom(CityAddressModel.class) || city == null) {
                    __result.putParcelable("city", (Parcelable) Parcelable.class.cast(city));
                } else if (Serializable.class.isAssignableFrom(CityAddressModel.class)) {
                    __result.putSerializable("city", (Serializable) Serializable.class.cast(city));
                } else {
                    throw new UnsupportedOperationException(CityAddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_contactsPageFragment_to_contactInfoFragment;
        }

        /**
         * Never null for an object made through the constructor: both keys are set there, and
         * every setter rejects null.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public CityAddressModel.AddressModel getOpenedAddress() {
            return (CityAddressModel.AddressModel) arguments.get("openedAddress");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public CityAddressModel getCity() {
            return (CityAddressModel) arguments.get("city");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionContactsPageFragmentToContactInfoFragment that = (ActionContactsPageFragmentToContactInfoFragment) object;
            // Key presence is compared before the value, so an absent key and a key mapped to null
            // do not count as equal.
            if (arguments.containsKey("openedAddress") != that.arguments.containsKey("openedAddress")) {
                return false;
            }
            if (getOpenedAddress() != null ? !getOpenedAddress().equals(that.getOpenedAddress()) : that.getOpenedAddress() != null) {
                return false;
            }
            if (arguments.containsKey("city") != that.arguments.containsKey("city")) {
                return false;
            }
            if (getCity() != null ? !getCity().equals(that.getCity()) : that.getCity() != null) {
                return false;
            }
            // The action id is also part of the comparison, and hashCode mixes it in the same way.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same fields in the same order as equals, so equal objects get equal hashes.
            int result = 1;
            result = 31 * result + (getOpenedAddress() != null ? getOpenedAddress().hashCode() : 0);
            result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionContactsPageFragmentToContactInfoFragment(actionId=" + getActionId() + "){"
                    + "openedAddress=" + getOpenedAddress()
                    + ", city=" + getCity()
                    + "}";
        }
    }

    /**
     * Direction into the city-choice graph; its only argument is an optional boolean.
     */
    public static class ContactsPageFragmentToChooseCityNavGraph implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @NonNull
        public ContactsPageFragmentToChooseCityNavGraph setIsFirstLaunch(boolean isFirstLaunch) {
            // The boolean is autoboxed into the raw map; getIsFirstLaunch and getArguments read it
            // back from there.
            this.arguments.put("isFirstLaunch", isFirstLaunch);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // When the flag was never set, the Bundle still gets isFirstLaunch=false, so the
            // destination always finds the key.
            if (arguments.containsKey("isFirstLaunch")) {
                boolean isFirstLaunch = (boolean) arguments.get("isFirstLaunch");
                __result.putBoolean("isFirstLaunch", isFirstLaunch);
            } else {
                __result.putBoolean("isFirstLaunch", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.contactsPageFragment_to_choose_city_nav_graph;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFirstLaunch() {
            // Boolean.TRUE.equals turns an absent key into false, which matches the default
            // written by getArguments.
            return Boolean.TRUE.equals(arguments.get("isFirstLaunch"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ContactsPageFragmentToChooseCityNavGraph that = (ContactsPageFragmentToChooseCityNavGraph) object;
            // Because presence is checked first, an object where setIsFirstLaunch(false) was
            // called is not equal to one where it was never set, even though both report false and
            // hash the same.
            if (arguments.containsKey("isFirstLaunch") != that.arguments.containsKey("isFirstLaunch")) {
                return false;
            }
            if (getIsFirstLaunch() != that.getIsFirstLaunch()) {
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
            // The flag counts as 1 or 0. For example, with the flag unset the hash becomes 31*1+0
            // = 31, then 31*31 + actionId = 961 + actionId.
            result = 31 * result + (getIsFirstLaunch() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ContactsPageFragmentToChooseCityNavGraph(actionId=" + getActionId() + "){"
                    + "isFirstLaunch=" + getIsFirstLaunch()
                    + "}";
        }
    }
}
