/*
 * Carries two floats, balance and available_coast, to a dialog and reads them back. fromBundle and
 * fromSavedStateHandle both reject a source that lacks either key. The Builder instead takes both
 * values in its constructor. Every path stores the values as boxed Floats in one arguments map
 * under the same string keys. toBundle and toSavedStateHandle write back only the keys present, so
 * a round trip through fromBundle keeps both values. equals and hashCode compare the floats bit by
 * bit.
 */
package ru.talneno.as.presentation.ui.fragments.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AutoRubDialogArgs implements NavArgs {
    /**
     * Holds the "balance" and "available_coast" keys with boxed Float values, which the getters
     * unbox with a (float) cast.
     */
    public final HashMap arguments = new HashMap();

    public AutoRubDialogArgs() {
    }

    /**
     * putAll copies the entries into this object's own map, so later changes to the passed map do
     * not reach it.
     */
    public AutoRubDialogArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static AutoRubDialogArgs fromBundle(@NonNull Bundle bundle) {
        AutoRubDialogArgs __result = new AutoRubDialogArgs();
        // Points the bundle at this class's loader before anything is read from it.
        bundle.setClassLoader(AutoRubDialogArgs.class.getClassLoader());
        // A missing key throws right away because neither argument has a default; no partly filled
        // object is returned.
        if (bundle.containsKey("balance")) {
            float balance;
            // Bundle.getFloat returns 0.0f if the key holds a value that is not a float.
            balance = bundle.getFloat("balance");
            __result.arguments.put("balance", balance);
        } else {
            throw new IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("available_coast")) {
            float availableCoast;
            availableCoast = bundle.getFloat("available_coast");
            __result.arguments.put("available_coast", availableCoast);
        } else {
            throw new IllegalArgumentException("Required argument \"available_coast\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static AutoRubDialogArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        AutoRubDialogArgs __result = new AutoRubDialogArgs();
        if (savedStateHandle.contains("balance")) {
            float balance;
            // The value taken from the handle is cast straight to float once contains has
            // confirmed the key.
            balance = (float) savedStateHandle.get("balance");
            __result.arguments.put("balance", balance);
        } else {
            throw new IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("available_coast")) {
            float availableCoast;
            availableCoast = (float) savedStateHandle.get("available_coast");
            __result.arguments.put("available_coast", availableCoast);
        } else {
            throw new IllegalArgumentException("Required argument \"available_coast\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public float getBalance() {
        return (float) arguments.get("balance");
    }

    @SuppressWarnings("unchecked")
    public float getAvailableCoast() {
        return (float) arguments.get("available_coast");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only keys present in the map are written, so an object made with the empty constructor
        // yields an empty Bundle.
        if (arguments.containsKey("balance")) {
            float balance = (float) arguments.get("balance");
            __result.putFloat("balance", balance);
        }
        if (arguments.containsKey("available_coast")) {
            float availableCoast = (float) arguments.get("available_coast");
            __result.putFloat("available_coast", availableCoast);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("balance")) {
            float balance = (float) arguments.get("balance");
            __result.set("balance", balance);
        }
        if (arguments.containsKey("available_coast")) {
            float availableCoast = (float) arguments.get("available_coast");
            __result.set("available_coast", availableCoast);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AutoRubDialogArgs that = (AutoRubDialogArgs) object;
        if (arguments.containsKey("balance") != that.arguments.containsKey("balance")) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches floatToIntBits in hashCode.
        if (Float.compare(that.getBalance(), getBalance()) != 0) {
            return false;
        }
        if (arguments.containsKey("available_coast") != that.arguments.containsKey("available_coast")) {
            return false;
        }
        if (Float.compare(that.getAvailableCoast(), getAvailableCoast()) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With both floats at 0.0f, the result is 31*(31*1+0)+0 = 961.
        result = 31 * result + Float.floatToIntBits(getBalance());
        result = 31 * result + Float.floatToIntBits(getAvailableCoast());
        return result;
    }

    @Override
    public String toString() {
        return "AutoRubDialogArgs{"
                + "balance=" + getBalance()
                + ", availableCoast=" + getAvailableCoast()
                + "}";
    }

    /**
     * Collects values in its own map; the float constructor sets both keys, so build() from it
     * yields an object with both present.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(float balance, float availableCoast) {
            this.arguments.put("balance", balance);
            this.arguments.put("available_coast", availableCoast);
        }

        /**
         * Copies the original's entries, so setters called on the builder leave the original
         * unchanged.
         */
        public Builder(@NonNull AutoRubDialogArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public AutoRubDialogArgs build() {
            // The constructor copies the builder's map, so the builder can keep changing and
            // building without affecting objects already built.
            AutoRubDialogArgs result = new AutoRubDialogArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setBalance(float balance) {
            this.arguments.put("balance", balance);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setAvailableCoast(float availableCoast) {
            this.arguments.put("available_coast", availableCoast);
            return this;
        }

        @SuppressWarnings("unchecked")
        public float getBalance() {
            return (float) arguments.get("balance");
        }

        @SuppressWarnings("unchecked")
        public float getAvailableCoast() {
            return (float) arguments.get("available_coast");
        }
    }
}
