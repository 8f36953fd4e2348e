/*
 * Carries one required ChangeDialogArgs object, under the key "args", to a dialog and back. The
 * two static from methods read it from a Bundle or a SavedStateHandle and throw
 * IllegalArgumentException if the key is missing or holds null. The Builder assembles it instead
 * and rejects null in both its constructor and its setter. All paths keep the value in one
 * arguments map. toBundle and toSavedStateHandle write it back as Parcelable or Serializable,
 * depending on which interface ChangeDialogArgs implements. Equality and hashing defer to
 * ChangeDialogArgs's own equals and hashCode.
 */
package ru.talneno.as.presentation.ui.fragments.dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.talneno.as.presentation.models.args.ChangeDialogArgs;

public class ChangeDialogFragmentArgs implements NavArgs {
    /**
     * The only key ever read from this map is "args".
     */
    public final HashMap arguments = new HashMap();

    public ChangeDialogFragmentArgs() {
    }

    /**
     * Copies the entries, so the caller's map and this object do not share later changes.
     */
    public ChangeDialogFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ChangeDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ChangeDialogFragmentArgs __result = new ChangeDialogFragmentArgs();
        // The loader is set before bundle.get, so the app class ChangeDialogArgs can be resolved
        // when the value is unpacked.
        bundle.setClassLoader(ChangeDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("args")) {
            ChangeDialogArgs args;
            // The check looks at the declared class, not the stored value, so it gives the same
            // answer on every call. A class implementing neither interface throws before the
            // bundle is read.
            if (Parcelable.class.isAssignableFrom(ChangeDialogArgs.class) || Serializable.class.isAssignableFrom(ChangeDialogArgs.class)) {
                args = (ChangeDialogArgs) bundle.get("args");
            } else {
                throw new UnsupportedOperationException(ChangeDialogArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but maps to null gets its own message, separate from the
            // missing-key case below.
            if (args == null) {
                throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("args", args);
        } else {
            throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ChangeDialogFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ChangeDialogFragmentArgs __result = new ChangeDialogFragmentArgs();
        if (savedStateHandle.contains("args")) {
            ChangeDialogArgs args;
            // This path has no interface check: the stored object is cast straight to
            // ChangeDialogArgs, and a value of another type throws ClassCastException.
            args = (ChangeDialogArgs) savedStateHandle.get("args");
            if (args == null) {
                throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("args", args);
        } else {
            throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ChangeDialogArgs getArgs() {
        return (ChangeDialogArgs) arguments.get("args");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("args")) {
            ChangeDialogArgs args = (ChangeDialogArgs) arguments.get("args");
            // Parcelable wins when the class implements both interfaces; a null value also goes
            // through putParcelable.
            if (Parcelable.class.isAssignableFrom(ChangeDialogArgs.class) || args == null) {
                __result.putParcelable("args", (Parcelable) Parcelable.class.cast(args));
            } else if (Serializable.class.isAssignableFrom(ChangeDialogArgs.class)) {
                __result.putSerializable("args", (Serializable) Serializable.class.cast(args));
            } else {
                throw new UnsupportedOperationException(ChangeDialogArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("args")) {
            ChangeDialogArgs args = (ChangeDialogArgs) arguments.get("args");
            if (Parcelable.class.isAssignableFrom(ChangeDialogArgs.class) || args == null) {
                // Uses the same Parcelable-then-Serializable choice as toBundle, but stores the
                // value with set.
                __result.set("args", (Parcelable) Parcelable.class.cast(args));
            } else if (Serializable.class.isAssignableFrom(ChangeDialogArgs.class)) {
                __result.set("args", (Serializable) Serializable.class.cast(args));
            } else {
                throw new UnsupportedOperationException(ChangeDialogArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        ChangeDialogFragmentArgs that = (ChangeDialogFragmentArgs) object;
        // Presence is compared first, so an object without "args" equals only another object
        // without it.
        if (arguments.containsKey("args") != that.arguments.containsKey("args")) {
            return false;
        }
        if (getArgs() != null ? !getArgs().equals(that.getArgs()) : that.getArgs() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With "args" absent, the result stays 31*1+0 = 31.
        result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChangeDialogFragmentArgs{"
                + "args=" + getArgs()
                + "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Rejects null so that build() never produces an object whose getArgs returns null through
         * this path.
         */
        public Builder(@NonNull ChangeDialogArgs args) {
            if (args == null) {
                throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("args", args);
        }

        /**
         * Copies the original's entries as they are, with no null check, since the original
         * already passed its own checks or was left empty.
         */
        public Builder(@NonNull ChangeDialogFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ChangeDialogFragmentArgs build() {
            // The new object copies the map, so later setArgs calls on this builder do not change
            // results already built.
            ChangeDialogFragmentArgs result = new ChangeDialogFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setArgs(@NonNull ChangeDialogArgs args) {
            if (args == null) {
                throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("args", args);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ChangeDialogArgs getArgs() {
            return (ChangeDialogArgs) arguments.get("args");
        }
    }
}
