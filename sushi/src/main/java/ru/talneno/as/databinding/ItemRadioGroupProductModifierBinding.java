/*
 * Binds item_radio_group_product_modifier, a LinearLayout root with a RecyclerView and a
 * MaterialTextView. The inflate overloads create the tree and call bind, which looks up the two
 * children in order and throws an exception naming whichever is missing first.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class ItemRadioGroupProductModifierBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rgModifiers;

  @NonNull
  public final MaterialTextView tvTitle;

  public ItemRadioGroupProductModifierBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rgModifiers, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.rgModifiers = rgModifiers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioGroupProductModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioGroupProductModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params; attachToParent adds the
    // view afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_radio_group_product_modifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioGroupProductModifierBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the failure path knows which ID to name.
    int id;
    missingId: {
      id = R.id.rgModifiers;
      RecyclerView rgModifiers = ViewBindings.findChildViewById(rootView, id);
      if (rgModifiers == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with both children found; a root that is not a LinearLayout then throws
      // ClassCastException.
      return new ItemRadioGroupProductModifierBinding((LinearLayout) rootView, rgModifiers, tvTitle);
    }
    // Example: if rgModifiers is absent, the break comes before tvTitle is searched, so only
    // R.id.rgModifiers is reported even if tvTitle is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
