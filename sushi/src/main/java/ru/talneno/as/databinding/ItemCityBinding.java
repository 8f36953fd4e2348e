/*
 * Wraps the item_city layout, a LinearLayout root holding a MaterialRadioButton, in a holder with
 * typed fields. inflate creates the layout and delegates to bind. bind requires the root to be a
 * LinearLayout and the rbtnCity child to exist, and throws otherwise.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import ru.talneno.as.R;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This refers to the root itself: bind casts rootView once and passes it as both rootView and
   * this field.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final MaterialRadioButton rbtnCity;

  public ItemCityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout constraintLayout,
      @NonNull MaterialRadioButton rbtnCity) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.rbtnCity = rbtnCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent for layout params but returns the layout's own root. Attaching is
    // done below, only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a LinearLayout throws
    // ClassCastException even if rbtnCity exists.
    LinearLayout constraintLayout = (LinearLayout) rootView;

    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rbtnCity;
      MaterialRadioButton rbtnCity = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCity == null) {
        break missingId;
      }

      return new ItemCityBinding((LinearLayout) rootView, constraintLayout, rbtnCity);
    }
    // This is reached only when rbtnCity is absent, the one child checked, so the message always
    // names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
