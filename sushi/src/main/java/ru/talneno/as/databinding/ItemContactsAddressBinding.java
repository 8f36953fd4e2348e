/*
 * Binds the item_contacts_address layout: a ConstraintLayout root holding an AppCompatImageView
 * and a MaterialTextView. inflate creates the layout and passes its root to bind. bind finds the
 * two children and exposes the root both as rootView and as layoutCity. If either child is
 * missing, it throws with that child's resource name.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class ItemContactsAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCutlery;

  /**
   * This is not a child view: bind fills it with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutCity;

  @NonNull
  public final MaterialTextView tvAddress;

  public ItemContactsAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCutlery, @NonNull ConstraintLayout layoutCity,
      @NonNull MaterialTextView tvAddress) {
    this.rootView = rootView;
    this.ivCutlery = ivCutlery;
    this.layoutCity = layoutCity;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the view is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root comes back for bind. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_contacts_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivCutlery;
      AppCompatImageView ivCutlery = ViewBindings.findChildViewById(rootView, id);
      if (ivCutlery == null) {
        break missingId;
      }

      // This needs no lookup because it is the root. The cast runs after ivCutlery is found, so a
      // missing ivCutlery is reported before a root of another type throws ClassCastException.
      ConstraintLayout layoutCity = (ConstraintLayout) rootView;

      id = R.id.tvAddress;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ItemContactsAddressBinding((ConstraintLayout) rootView, ivCutlery, layoutCity,
          tvAddress);
    }
    // For a layout with neither child, the message names ivCutlery, the first ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
