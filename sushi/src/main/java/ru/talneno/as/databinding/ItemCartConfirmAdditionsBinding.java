/*
 * Holds typed references to the views of the item_cart_confirm_additions layout: a
 * MaterialCardView root with an IncrementView, an image and two text views. Either inflate
 * overload builds the layout and passes its root to bind. Code that already has an inflated view
 * can call bind directly. bind casts the root, finds each required child by ID and builds the
 * holder. If any of the four children is missing, bind throws instead of returning a partial
 * holder.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.talneno.as.R;
import ru.talneno.as.presentation.ui.view.IncrementView;

public final class ItemCartConfirmAdditionsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final IncrementView increment;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public ItemCartConfirmAdditionsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull IncrementView increment,
      @NonNull ImageView ivProduct, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.increment = increment;
    this.ivProduct = ivProduct;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartConfirmAdditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartConfirmAdditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size layout params for that parent while
    // still returning the layout's own root, which bind needs. Attaching is done separately below,
    // and when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_cart_confirm_additions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartConfirmAdditionsBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the given view is not a MaterialCardView, before any
    // child is looked up.
    MaterialCardView card = (MaterialCardView) rootView;

    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.increment;
      IncrementView increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCartConfirmAdditionsBinding((MaterialCardView) rootView, card, increment,
          ivProduct, tvDescription, tvTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names the
    // absent child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
