/*
 * Gives typed access to the views of the item_cart_confirm_order_composition layout: a
 * MaterialCardView root, a product image and five text views. The inflate overloads build the
 * layout and pass its root to bind. bind casts the root and looks up the six children in a fixed
 * order. It either returns a holder with all of them or throws. Callers that already hold an
 * inflated row can call bind directly.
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

public final class ItemCartConfirmOrderCompositionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * This is the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvAdditional;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  public ItemCartConfirmOrderCompositionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull ImageView ivProduct,
      @NonNull TextView tvAdditional, @NonNull TextView tvCount, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.card = card;
    this.ivProduct = ivProduct;
    this.tvAdditional = tvAdditional;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartConfirmOrderCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartConfirmOrderCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs the layout params. The view is added by hand below, so the
    // returned View is the layout's root and not the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_cart_confirm_order_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartConfirmOrderCompositionBinding bind(@NonNull View rootView) {
    // A root of any other type makes this cast throw ClassCastException before any child lookup.
    MaterialCardView card = (MaterialCardView) rootView;

    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookups stop at the first null. A layout lacking both tvPrice and tvTitle is therefore
    // reported as missing tvPrice, the earlier check.
    missingId: {
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvAdditional;
      TextView tvAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditional == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      return new ItemCartConfirmOrderCompositionBinding((MaterialCardView) rootView, card,
          ivProduct, tvAdditional, tvCount, tvPrice, tvTitle, tvWeight);
    }
    // The message carries the resource name of the last ID tried. For example, it ends in
    // id/tvWeight when only that child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
