/*
 * Typed holder for the single required "title" argument of the legal document screen. fromBundle
 * and fromSavedStateHandle read and check it, and toBundle and toSavedStateHandle write it back
 * under the same key. Builder assembles a new instance or edits a copy of an existing one. All
 * values live in one raw map keyed by argument name, and equals, hashCode and toString read
 * through getTitle.
 */
package ru.talneno.as.presentation.ui.fragments.more.legalinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LegalDocumentFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; "title" is the only key any method here reads or writes.
   */
  public final HashMap arguments = new HashMap();

  public LegalDocumentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public LegalDocumentFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the passed map, such as a Builder's, do not reach
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LegalDocumentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LegalDocumentFragmentArgs __result = new LegalDocumentFragmentArgs();
    // Gives the bundle this class's loader before any value is read from it.
    bundle.setClassLoader(LegalDocumentFragmentArgs.class.getClassLoader());
    // A missing key and a stored null both throw, so an instance built here always holds a
    // non-null title.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LegalDocumentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LegalDocumentFragmentArgs __result = new LegalDocumentFragmentArgs();
    // Same checks as fromBundle, applied to a SavedStateHandle.
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    // Returns null for an instance made with the no-argument constructor, since nothing puts
    // "title" there.
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent title leaves the key out, so fromBundle on the result would throw.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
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
    LegalDocumentFragmentArgs that = (LegalDocumentFragmentArgs) object;
    // Presence of the key is compared first, so an instance without "title" never equals one that
    // has it.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash depends only on the title. Example: title "a" gives 31 * 1 + 97 = 128.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LegalDocumentFragmentArgs{"
        + "title=" + getTitle()
        + "}";
  }

  public static final class Builder {
    /**
     * Builder keeps its own map; build copies it, so one builder can keep producing instances
     * after further setTitle calls.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LegalDocumentFragmentArgs original) {
      // Copies the original's entries, so setTitle here leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public LegalDocumentFragmentArgs build() {
      LegalDocumentFragmentArgs result = new LegalDocumentFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
