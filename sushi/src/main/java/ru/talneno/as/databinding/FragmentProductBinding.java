/*
 * Holds typed references to the views of the fragment_product layout so callers need no
 * findViewById calls. Both inflate overloads build the view tree from R.layout.fragment_product
 * and hand its root to bind. bind looks up every required child by id in a fixed order and calls
 * the constructor only when all of them are found. The first id it cannot find ends the lookup
 * with a NullPointerException that names that id. Each field is final and set once in the
 * constructor, so a rebuilt view tree needs a new binding from bind.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class FragmentProductBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed as ConstraintLayout because bind casts the view it
   * receives to that type, so bind succeeds only when the layout's root is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four Guideline fields begin, beginParent, end and endParent are required like every other
   * child here; a layout that lacks any one of them fails in bind.
   */
  @NonNull
  public final Guideline begin;

  @NonNull
  public final Guideline beginParent;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final MaterialCardView cardNutrients;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Guideline endParent;

  /**
   * Declared as a plain View, so bind accepts any view class under this id, and callers get no
   * narrower type to work with.
   */
  @NonNull
  public final View imageBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseInfo;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final FrameLayout layoutButton;

  @NonNull
  public final FrameLayout layoutReplaces;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rgModifiersGroups;

  @NonNull
  public final RecyclerView rgReplaces;

  @NonNull
  public final RecyclerView rgVariants;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvCategory;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvModifierErrors;

  @NonNull
  public final MaterialTextView tvNutrients;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvWeight;

  public FragmentProductBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline begin,
      @NonNull Guideline beginParent, @NonNull MaterialButton btnAddToCart,
      @NonNull MaterialCardView cardNutrients, @NonNull ConstraintLayout cl,
      @NonNull Guideline end, @NonNull Guideline endParent, @NonNull View imageBackground,
      @NonNull ImageView ivBack, @NonNull ImageView ivCloseInfo, @NonNull ImageView ivInfo,
      @NonNull ImageView ivProduct, @NonNull FrameLayout layoutButton,
      @NonNull FrameLayout layoutReplaces, @NonNull ConstraintLayout layoutTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progress,
      @NonNull RecyclerView rgModifiersGroups, @NonNull RecyclerView rgReplaces,
      @NonNull RecyclerView rgVariants, @NonNull MaterialTextView tvAmount,
      @NonNull MaterialTextView tvCategory, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvModifierErrors, @NonNull MaterialTextView tvNutrients,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvWeight) {
    this.rootView = rootView;
    this.begin = begin;
    this.beginParent = beginParent;
    this.btnAddToCart = btnAddToCart;
    this.cardNutrients = cardNutrients;
    this.cl = cl;
    this.end = end;
    this.endParent = endParent;
    this.imageBackground = imageBackground;
    this.ivBack = ivBack;
    this.ivCloseInfo = ivCloseInfo;
    this.ivInfo = ivInfo;
    this.ivProduct = ivProduct;
    this.layoutButton = layoutButton;
    this.layoutReplaces = layoutReplaces;
    this.layoutTitle = layoutTitle;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.rgModifiersGroups = rgModifiersGroups;
    this.rgReplaces = rgReplaces;
    this.rgVariants = rgVariants;
    this.tvAmount = tvAmount;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvModifierErrors = tvModifierErrors;
    this.tvNutrients = tvNutrients;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout given to the constructor, narrowing the View return type
    // declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so LayoutInflater has no parent from which to build
    // layout params for the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. parent only supplies layout params here, and
    // the attach is done by the explicit addView below, before bind runs on the same root.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException; a null parent is fine only when attachToParent is false.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required child is missing and bind throws, root stays
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup being tried, so when a break leaves the block, this value
    // names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out past the return, and control falls through to
    // the throw below. Because lookups run in the order shown, only the first absent id is
    // reported; for example, if both btnAddToCart and tvWeight are missing, the message names
    // btnAddToCart.
    missingId: {
      id = R.id.begin;
      // findChildViewById is generic, so its result is cast to the declared local type at
      // assignment. A view with this id but of another class raises ClassCastException instead of
      // the NullPointerException below.
      Guideline begin = ViewBindings.findChildViewById(rootView, id);
      if (begin == null) {
        break missingId;
      }

      id = R.id.beginParent;
      Guideline beginParent = ViewBindings.findChildViewById(rootView, id);
      if (beginParent == null) {
        break missingId;
      }

      id = R.id.btnAddToCart;
      MaterialButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.cardNutrients;
      MaterialCardView cardNutrients = ViewBindings.findChildViewById(rootView, id);
      if (cardNutrients == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.endParent;
      Guideline endParent = ViewBindings.findChildViewById(rootView, id);
      if (endParent == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      View imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloseInfo;
      ImageView ivCloseInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseInfo == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      FrameLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutReplaces;
      FrameLayout layoutReplaces = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplaces == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rgModifiersGroups;
      RecyclerView rgModifiersGroups = ViewBindings.findChildViewById(rootView, id);
      if (rgModifiersGroups == null) {
        break missingId;
      }

      id = R.id.rgReplaces;
      RecyclerView rgReplaces = ViewBindings.findChildViewById(rootView, id);
      if (rgReplaces == null) {
        break missingId;
      }

      id = R.id.rgVariants;
      RecyclerView rgVariants = ViewBindings.findChildViewById(rootView, id);
      if (rgVariants == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      MaterialTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvModifierErrors;
      MaterialTextView tvModifierErrors = ViewBindings.findChildViewById(rootView, id);
      if (tvModifierErrors == null) {
        break missingId;
      }

      id = R.id.tvNutrients;
      MaterialTextView tvNutrients = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrients == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      MaterialTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all 27 child lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentProductBinding((ConstraintLayout) rootView, begin, beginParent,
          btnAddToCart, cardNutrients, cl, end, endParent, imageBackground, ivBack, ivCloseInfo,
          ivInfo, ivProduct, layoutButton, layoutReplaces, layoutTitle, nestedScrollView, progress,
          rgModifiersGroups, rgReplaces, rgVariants, tvAmount, tvCategory, tvDescription,
          tvModifierErrors, tvNutrients, tvTitle, tvWeight);
    }
    // Turns the numeric id left by the last lookup into its resource name, so the message shows a
    // readable layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException whose message is the fixed prefix followed
    // by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
