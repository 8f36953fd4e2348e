/*
 * Wraps the item_promotion layout, whose root is a single MaterialCheckBox with no children to
 * look up. The root is exposed both as rootView and as btnPromotion.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.talneno.as.R;

public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  public final MaterialCheckBox rootView;

  @NonNull
  public final MaterialCheckBox btnPromotion;

  public ItemPromotionBinding(@NonNull MaterialCheckBox rootView,
      @NonNull MaterialCheckBox btnPromotion) {
    this.rootView = rootView;
    this.btnPromotion = btnPromotion;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so this check is the only guard against a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnPromotion is the root itself, so both fields name the same checkbox; a root of any other
    // type throws ClassCastException.
    MaterialCheckBox btnPromotion = (MaterialCheckBox) rootView;

    return new ItemPromotionBinding((MaterialCheckBox) rootView, btnPromotion);
  }
}
