/*
 * Wraps the item_phone layout, whose root is itself the MaterialTextView that shows the phone, so
 * bind needs no child lookup. inflate hands the inflated root to bind.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class ItemPhoneBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvPhone;

  public ItemPhoneBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView tvPhone) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException naming rootView. A root that is not a
    // MaterialTextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvPhone and rootView end up as the same view object.
    MaterialTextView tvPhone = (MaterialTextView) rootView;

    return new ItemPhoneBinding((MaterialTextView) rootView, tvPhone);
  }
}
