/*
 * Holds typed references to the views of the item_main_menu layout, whose root is a
 * MaterialCardView with a preview image and a name text. Both inflate overloads hand the inflated
 * root to bind, which looks up each child by id and builds the holder. The card field and rootView
 * refer to the same view object.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class ItemMainMenuBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView ivItemPreview;

  @NonNull
  public final MaterialTextView tvMenuItemName;

  public ItemMainMenuBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull ImageView ivItemPreview,
      @NonNull MaterialTextView tvMenuItemName) {
    this.rootView = rootView;
    this.card = card;
    this.ivItemPreview = ivItemPreview;
    this.tvMenuItemName = tvMenuItemName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root layout params made for that parent.
    // The root is added by addView only when attachToParent is true, so that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMenuBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break out of this block reports which child was
    // missing. The root cast fails if the layout root is not a MaterialCardView.
    missingId: {
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.ivItemPreview;
      ImageView ivItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPreview == null) {
        break missingId;
      }

      id = R.id.tvMenuItemName;
      MaterialTextView tvMenuItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemName == null) {
        break missingId;
      }

      return new ItemMainMenuBinding((MaterialCardView) rootView, card, ivItemPreview,
          tvMenuItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
