/*
 * Wraps the item_radio_product_option layout, whose root is a lone RadioButton, so binding needs
 * no child lookups and only exposes that root.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneno.as.R;

public final class ItemRadioProductOptionBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  public ItemRadioProductOptionBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the view is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_radio_product_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioProductOptionBinding bind(@NonNull View rootView) {
    // With no lookups, the only checks are this null guard and the RadioButton cast below, which
    // throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRadioProductOptionBinding((RadioButton) rootView);
  }
}
