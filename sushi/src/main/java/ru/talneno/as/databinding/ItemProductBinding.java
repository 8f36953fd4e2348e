/*
 * Holds typed references to the views of the item_product layout, so callers reach them without
 * repeated ID lookups. Callers either use an inflate overload, which builds the layout and passes
 * it to bind, or call bind directly on a view that is already inflated. bind resolves each child
 * by ID in a fixed order and stops at the first missing ID. On success every field is final and
 * non-null. The root is a MaterialCardView, and the card field refers to that same root object.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.talneno.as.R;
import ru.talneno.as.presentation.ui.view.IncrementView;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final IncrementView increment;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivItemPreview;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvModifiersPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  /**
   * Stores the given references as they are, with no lookups or checks; bind is what ensures they
   * all come from one inflated item_product tree.
   */
  public ItemProductBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineTop,
      @NonNull IncrementView increment, @NonNull ImageView ivFav, @NonNull ImageView ivItemPreview,
      @NonNull TextView tvInfo, @NonNull TextView tvLabel, @NonNull TextView tvModifiersPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.card = card;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.increment = increment;
    this.ivFav = ivFav;
    this.ivItemPreview = ivItemPreview;
    this.tvInfo = tvInfo;
    this.tvLabel = tvLabel;
    this.tvModifiersPrice = tvModifiersPrice;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; the caller has
   * to attach and size the view itself.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching
    // happens separately below; if attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      // Casting the root before any lookup means a layout whose root is not a MaterialCardView
      // fails with ClassCastException before any child is searched.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.guidelineBottom;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries the ID, which triggers the break.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.increment;
      IncrementView increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivItemPreview;
      ImageView ivItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPreview == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvModifiersPrice;
      TextView tvModifiersPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvModifiersPrice == null) {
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

      // Reached only when all twelve lookups succeeded, so no constructor argument is null.
      return new ItemProductBinding((MaterialCardView) rootView, card, guidelineBottom,
          guidelineCenter, guidelineEnd, guidelineTop, increment, ivFav, ivItemPreview, tvInfo,
          tvLabel, tvModifiersPrice, tvTitle, tvWeight);
    }
    // Only the first missing view in lookup order is reported. For example, if tvLabel is absent
    // but the earlier views exist, id still holds R.id.tvLabel and the message ends with its
    // resource name, of the form package:id/tvLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
