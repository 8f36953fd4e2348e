/*
 * Navigation from the legal info list to one legal document. The static factory and setTitle both
 * reject a null title. getArguments puts the title into a Bundle under "title", which is the key
 * LegalDocumentFragmentArgs.fromBundle reads on the other side. The navigation action is named by
 * getActionId, and equality and hashing cover both the title and that id.
 */
package ru.talneno.as.presentation.ui.fragments.more.legalinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.talneno.as.R;

public class LegalInfoFragmentDirections {
  @NonNull
  public static ActionLegalInfoFragmentToLegalDocumentFragment actionLegalInfoFragmentToLegalDocumentFragment(
      @NonNull String title) {
    return new ActionLegalInfoFragmentToLegalDocumentFragment(title);
  }

  public static class ActionLegalInfoFragmentToLegalDocumentFragment implements NavDirections {
    /**
     * Holds "title" from construction on, so getArguments always writes it.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionLegalInfoFragmentToLegalDocumentFragment(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLegalInfoFragmentToLegalDocumentFragment setTitle(@NonNull String title) {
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
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation graph's action from the legal info screen to the document screen;
      // NavController resolves the destination from it.
      return R.id.action_legalInfoFragment_to_legalDocumentFragment;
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
      ActionLegalInfoFragmentToLegalDocumentFragment that = (ActionLegalInfoFragmentToLegalDocumentFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      // Two directions with the same title are also compared by action id, so only the same action
      // counts as equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with title hash h the result is 31 * (31 + h) + actionId.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLegalInfoFragmentToLegalDocumentFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + "}";
    }
  }
}
