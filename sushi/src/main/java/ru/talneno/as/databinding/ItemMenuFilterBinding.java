/*
 * Holds a typed reference to the checkbox of the item_menu_filter layout, whose root is a
 * FrameLayout. Both inflate overloads inflate that layout and hand the root to bind. bind finds
 * the checkbox by id below the root and throws if it is absent.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.talneno.as.R;

public final class ItemMenuFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCheckBox chbFilterVariant;

  public ItemMenuFilterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCheckBox chbFilterVariant) {
    this.rootView = rootView;
    this.chbFilterVariant = chbFilterVariant;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is added to it when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuFilterBinding bind(@NonNull View rootView) {
    int id;
    // A missing checkbox breaks out of this block, so the exception thrown after it names the
    // checkbox's resource id.
    missingId: {
      id = R.id.chbFilterVariant;
      MaterialCheckBox chbFilterVariant = ViewBindings.findChildViewById(rootView, id);
      if (chbFilterVariant == null) {
        break missingId;
      }

      return new ItemMenuFilterBinding((FrameLayout) rootView, chbFilterVariant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
