/*
 * Holds typed references to the item_family_member layout: a ConstraintLayout root with a save
 * button, two TextInputLayout containers, two TextInputEditText fields and three MaterialTextView
 * labels. inflate builds the layout and passes its root to bind. bind looks up the eight children
 * in a fixed order and returns a holder only when every one is found. A failed lookup stops the
 * search and throws with that child's resource name, so later children are not checked. The root
 * is cast to ConstraintLayout only after all lookups succeed.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class ItemFamilyMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputLayout tilBirthDay;

  @NonNull
  public final TextInputLayout tilName;

  /**
   * This is a different view from tilBirthDay. The two names differ by one letter, and bind
   * resolves each one from its own ID.
   */
  @NonNull
  public final TextInputEditText tiltBirthDay;

  /**
   * This is likewise separate from tilName and is found by its own ID.
   */
  @NonNull
  public final TextInputEditText tiltName;

  @NonNull
  public final MaterialTextView tvBirthDay;

  @NonNull
  public final MaterialTextView tvBirthdayError;

  @NonNull
  public final MaterialTextView tvName;

  public ItemFamilyMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputLayout tilBirthDay,
      @NonNull TextInputLayout tilName, @NonNull TextInputEditText tiltBirthDay,
      @NonNull TextInputEditText tiltName, @NonNull MaterialTextView tvBirthDay,
      @NonNull MaterialTextView tvBirthdayError, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.tilBirthDay = tilBirthDay;
    this.tilName = tilName;
    this.tiltBirthDay = tiltBirthDay;
    this.tiltName = tiltName;
    this.tvBirthDay = tvBirthDay;
    this.tvBirthdayError = tvBirthdayError;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the layout's own root.
    // attachToParent true then adds that root itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tilBirthDay;
      TextInputLayout tilBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tilBirthDay == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      // The search stops at the first miss. If the layout lacked both tiltBirthDay and tvName,
      // only tiltBirthDay would be reported, since it is checked earlier.
      id = R.id.tiltBirthDay;
      TextInputEditText tiltBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tiltBirthDay == null) {
        break missingId;
      }

      id = R.id.tiltName;
      TextInputEditText tiltName = ViewBindings.findChildViewById(rootView, id);
      if (tiltName == null) {
        break missingId;
      }

      id = R.id.tvBirthDay;
      MaterialTextView tvBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDay == null) {
        break missingId;
      }

      id = R.id.tvBirthdayError;
      MaterialTextView tvBirthdayError = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayError == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only here. Missing children are therefore reported before a root of
      // another type would throw ClassCastException.
      return new ItemFamilyMemberBinding((ConstraintLayout) rootView, btnSave, tilBirthDay, tilName,
          tiltBirthDay, tiltName, tvBirthDay, tvBirthdayError, tvName);
    }
    // getResourceName maps the int ID in id to its package:type/entry form, so the message names
    // the view that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
