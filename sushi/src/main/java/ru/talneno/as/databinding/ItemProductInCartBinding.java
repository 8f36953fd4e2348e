/*
 * Gives typed, non-null access to the views of the item_product_in_cart layout, whose root is a
 * MaterialCardView that is also exposed as card. inflate builds the layout and hands it to bind,
 * and bind can also wrap a view inflated elsewhere. Child views are resolved by ID one after
 * another, and the first missing one aborts with an exception that names it.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.talneno.as.R;
import ru.talneno.as.presentation.ui.view.IncrementView;

public final class ItemProductInCartBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnReplace;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final IncrementView increment;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout layoutIsBlocked;

  @NonNull
  public final TextView tvIsBlocked;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  /**
   * Assigns references without any lookup; rootView and card are expected to be the same view, as
   * bind passes the root for both.
   */
  public ItemProductInCartBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnReplace, @NonNull MaterialCardView card,
      @NonNull IncrementView increment, @NonNull ImageView ivProduct,
      @NonNull LinearLayout layoutIsBlocked, @NonNull TextView tvIsBlocked,
      @NonNull TextView tvPrice, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnReplace = btnReplace;
    this.card = card;
    this.increment = increment;
    this.ivProduct = ivProduct;
    this.layoutIsBlocked = layoutIsBlocked;
    this.tvIsBlocked = tvIsBlocked;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so parent contributes only layout params; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_product_in_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInCartBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error raised after a break can name it.
    int id;
    missingId: {
      // btnReplace is checked before the root is cast, so a missing button is reported as a
      // missing ID even when the root has the wrong type.
      id = R.id.btnReplace;
      MaterialButton btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      // Not a lookup: the root itself is reused as card, so this line cannot trigger a break, but
      // it throws ClassCastException for a root that is not a card.
      MaterialCardView card = (MaterialCardView) rootView;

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

      id = R.id.layoutIsBlocked;
      // layoutIsBlocked must be present in the tree whatever its visibility; only its absence
      // causes the break.
      LinearLayout layoutIsBlocked = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsBlocked == null) {
        break missingId;
      }

      id = R.id.tvIsBlocked;
      TextView tvIsBlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvIsBlocked == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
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

      // All nine lookups succeeded at this point, so every argument is non-null.
      return new ItemProductInCartBinding((MaterialCardView) rootView, btnReplace, card, increment,
          ivProduct, layoutIsBlocked, tvIsBlocked, tvPrice, tvSubTitle, tvTitle, tvWeight);
    }
    // Example: if tvPrice is missing but the earlier views exist, id equals R.id.tvPrice and the
    // exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
