/*
 * Builds the two navigation actions that leave the phone input screen. One goes to code input and
 * carries codeActionId, name, phone and mode. The other goes to a legal document and carries a
 * title. Each action class stores its arguments in a HashMap keyed by name and rejects null for
 * the non-null ones in both the constructor and the setters. getArguments turns the map into a
 * Bundle, and getActionId names the graph action the bundle travels with. equals and hashCode
 * compare map contents and the action id.
 */
package ru.talneno.as.presentation.ui.fragments.more.profile.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.talneno.as.R;
import ru.talneno.as.domain.data.models.profile.CodeInputFragmentMode;

public class PhoneInputFragmentDirections {
  @NonNull
  public static ActionPhoneInputFragmentToCodeInputFragment actionPhoneInputFragmentToCodeInputFragment(
      @NonNull String codeActionId, @Nullable String name, @Nullable String phone,
      @NonNull CodeInputFragmentMode mode) {
    // The constructor validates and stores all four values; the chained setters can change them
    // afterwards.
    return new ActionPhoneInputFragmentToCodeInputFragment(codeActionId, name, phone, mode);
  }

  @NonNull
  public static ActionPhoneInputFragmentToLegalDocumentFragment actionPhoneInputFragmentToLegalDocumentFragment(
      @NonNull String title) {
    return new ActionPhoneInputFragmentToLegalDocumentFragment(title);
  }

  /**
   * Every constructed instance holds all four keys; name and phone may map to null.
   */
  public static class ActionPhoneInputFragmentToCodeInputFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionPhoneInputFragmentToCodeInputFragment(@NonNull String codeActionId,
        @Nullable String name, @Nullable String phone, @NonNull CodeInputFragmentMode mode) {
      // A null codeActionId or mode throws IllegalArgumentException from the constructor, so no
      // partly filled action reaches a caller.
      if (codeActionId == null) {
        throw new IllegalArgumentException("Argument \"codeActionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("codeActionId", codeActionId);
      // Name and phone are stored even when null, so getArguments always writes both keys.
      this.arguments.put("name", name);
      this.arguments.put("phone", phone);
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPhoneInputFragmentToCodeInputFragment setCodeActionId(
        @NonNull String codeActionId) {
      if (codeActionId == null) {
        throw new IllegalArgumentException("Argument \"codeActionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("codeActionId", codeActionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPhoneInputFragmentToCodeInputFragment setName(@Nullable String name) {
      // Null is accepted here and replaces any earlier value.
      this.arguments.put("name", name);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPhoneInputFragmentToCodeInputFragment setPhone(@Nullable String phone) {
      this.arguments.put("phone", phone);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPhoneInputFragmentToCodeInputFragment setMode(
        @NonNull CodeInputFragmentMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each value present in the map into a fresh Bundle, which the navigation library
      // hands to the destination as its arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("codeActionId")) {
        String codeActionId = (String) arguments.get("codeActionId");
        __result.putString("codeActionId", codeActionId);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      if (arguments.containsKey("phone")) {
        String phone = (String) arguments.get("phone");
        __result.putString("phone", phone);
      }
      if (arguments.containsKey("mode")) {
        CodeInputFragmentMode mode = (CodeInputFragmentMode) arguments.get("mode");
        // The branch depends on the declared class, not on the value. A Parcelable class, or a
        // null value, goes through putParcelable; otherwise a Serializable class goes through
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(CodeInputFragmentMode.class) || mode == null) {
          __result.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(CodeInputFragmentMode.class)) {
          __result.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          // Reached only for a non-null value whose class is neither Parcelable nor Serializable.
          // The failure therefore surfaces when the bundle is built, not at construction.
          throw new UnsupportedOperationException(CodeInputFragmentMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation library resolves this graph action id from the current destination to find
      // the target screen.
      return R.id.action_phoneInputFragment_to_codeInputFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCodeActionId() {
      return (String) arguments.get("codeActionId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPhone() {
      return (String) arguments.get("phone");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CodeInputFragmentMode getMode() {
      return (CodeInputFragmentMode) arguments.get("mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPhoneInputFragmentToCodeInputFragment that = (ActionPhoneInputFragmentToCodeInputFragment) object;
      // For each argument, key presence is compared before the value, so a missing key and a key
      // mapped to null count as different.
      if (arguments.containsKey("codeActionId") != that.arguments.containsKey("codeActionId")) {
        return false;
      }
      // Values are compared with equals, and null matches only null.
      if (getCodeActionId() != null ? !getCodeActionId().equals(that.getCodeActionId()) : that.getCodeActionId() != null) {
        return false;
      }
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
        return false;
      }
      if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
        return false;
      }
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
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
      // Each step computes result = 31 * result + field hash, with null counting as 0. The action
      // id is added last, in the same order equals checks the fields.
      result = 31 * result + (getCodeActionId() != null ? getCodeActionId().hashCode() : 0);
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by each argument; null values appear as the word null.
      return "ActionPhoneInputFragmentToCodeInputFragment(actionId=" + getActionId() + "){"
          + "codeActionId=" + getCodeActionId()
          + ", name=" + getName()
          + ", phone=" + getPhone()
          + ", mode=" + getMode()
          + "}";
    }
  }

  /**
   * Its single title argument is required and cannot be stored as null.
   */
  public static class ActionPhoneInputFragmentToLegalDocumentFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionPhoneInputFragmentToLegalDocumentFragment(@NonNull String title) {
      // Rejecting null here means getTitle never returns null for a constructed instance.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPhoneInputFragmentToLegalDocumentFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, so the bundle always carries the title.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_phoneInputFragment_to_legalDocumentFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPhoneInputFragmentToLegalDocumentFragment that = (ActionPhoneInputFragmentToLegalDocumentFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // Titles are compared by string equality, not by reference.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
      // For example, title "a" has hashCode 97, so the first step gives 31 * 1 + 97 = 128. The
      // next step gives 31 * 128 + actionId = 3968 + actionId, wrapping on int overflow.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPhoneInputFragmentToLegalDocumentFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + "}";
    }
  }
}
