/*
 * Binds the cart layout's seven child views, including a FragmentContainerView and a
 * project-defined ClickableDisableButton, under a ConstraintLayout root. Both inflate overloads
 * end in bind, which looks the IDs up in declaration order. bind then builds the holder or throws
 * a NullPointerException naming the first ID without a match.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;
import ru.talneno.as.presentation.ui.view.ClickableDisableButton;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClickableDisableButton btnContinue;

  @NonNull
  public final Guideline end;

  /**
   * Only the container view is held here; whatever fragment it hosts is not reachable through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerViewOrder;

  @NonNull
  public final ConstraintLayout layoutBottomPanel;

  @NonNull
  public final Guideline start;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvPriceLabel;

  public FragmentCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClickableDisableButton btnContinue, @NonNull Guideline end,
      @NonNull FragmentContainerView fragmentContainerViewOrder,
      @NonNull ConstraintLayout layoutBottomPanel, @NonNull Guideline start,
      @NonNull MaterialTextView tvPrice, @NonNull MaterialTextView tvPriceLabel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.end = end;
    this.fragmentContainerViewOrder = fragmentContainerViewOrder;
    this.layoutBottomPanel = layoutBottomPanel;
    this.start = start;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks to the code after this block, so the only normal exit is the
    // return at its end.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById is generic, so assigning to ClickableDisableButton casts the result. A
      // view with this ID of another class throws ClassCastException here instead of returning
      // null.
      ClickableDisableButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.fragmentContainerViewOrder;
      FragmentContainerView fragmentContainerViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewOrder == null) {
        break missingId;
      }

      id = R.id.layoutBottomPanel;
      ConstraintLayout layoutBottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomPanel == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      MaterialTextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups return views. The root must itself be a
      // ConstraintLayout, or the cast throws.
      return new FragmentCartBinding((ConstraintLayout) rootView, btnContinue, end,
          fragmentContainerViewOrder, layoutBottomPanel, start, tvPrice, tvPriceLabel);
    }
    // id still holds the last ID tried, which is the one that failed, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
