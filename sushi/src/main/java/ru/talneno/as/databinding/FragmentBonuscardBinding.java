/*
 * Binds the bonus card layout, where layoutBonus and layoutTerms are held as nested
 * ItemMoreMenuBinding objects rather than plain views. bind checks four IDs in order and hands
 * each of those two views to ItemMoreMenuBinding.bind right after finding it. It throws a
 * NullPointerException naming the first absent ID.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talneno.as.R;

public final class FragmentBonuscardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding built from the view found under the layoutBonus ID; callers reach that
   * entry's views through this object.
   */
  @NonNull
  public final ItemMoreMenuBinding layoutBonus;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ItemMoreMenuBinding layoutTerms;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentBonuscardBinding(@NonNull FrameLayout rootView,
      @NonNull ItemMoreMenuBinding layoutBonus, @NonNull ConstraintLayout layoutContent,
      @NonNull ItemMoreMenuBinding layoutTerms, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layoutBonus = layoutBonus;
    this.layoutContent = layoutContent;
    this.layoutTerms = layoutTerms;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonuscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonuscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bonuscard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonuscardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutBonus;
      // Looked up as a plain View, because typing its contents is left to
      // ItemMoreMenuBinding.bind.
      View layoutBonus = ViewBindings.findChildViewById(rootView, id);
      if (layoutBonus == null) {
        break missingId;
      }
      // The nested bind runs straight after its lookup and before layoutContent is checked, so any
      // failure inside it surfaces before the remaining IDs here are examined.
      ItemMoreMenuBinding binding_layoutBonus = ItemMoreMenuBinding.bind(layoutBonus);

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutTerms;
      View layoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerms == null) {
        break missingId;
      }
      ItemMoreMenuBinding binding_layoutTerms = ItemMoreMenuBinding.bind(layoutTerms);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout for the cast to succeed. The two nested bindings are passed
      // where the other fields take views.
      return new FragmentBonuscardBinding((FrameLayout) rootView, binding_layoutBonus,
          layoutContent, binding_layoutTerms, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
