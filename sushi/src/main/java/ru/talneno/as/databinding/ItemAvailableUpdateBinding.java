/*
 * Binds item_available_update, whose root is a MaterialCardView containing an update button and a
 * title. bind looks up the button and the title by ID, but takes card from the root view itself.
 * So the card field and rootView refer to the same object.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class ItemAvailableUpdateBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  /**
   * Same object as rootView. It is never searched for by ID, so it cannot trigger the missing-view
   * exception.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialTextView tvTitle;

  public ItemAvailableUpdateBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnUpdate, @NonNull MaterialCardView card,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.card = card;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_available_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The cast happens between the two lookups. A root that is not a MaterialCardView throws
      // ClassCastException only after btnUpdate was found, and before tvTitle is checked.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here; card and the first constructor argument are the same card
      // view.
      return new ItemAvailableUpdateBinding((MaterialCardView) rootView, btnUpdate, card, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
