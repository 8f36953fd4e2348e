/*
 * Binds item_radio_btn_product_modifier, a FrameLayout root containing a MaterialCheckBox and a
 * RadioButton. inflate produces the view tree and passes it to bind, which resolves the two
 * children by ID and fails with the first missing ID.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.talneno.as.R;

public final class ItemRadioBtnProductModifierBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCheckBox chb;

  @NonNull
  public final RadioButton rbtn;

  public ItemRadioBtnProductModifierBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCheckBox chb, @NonNull RadioButton rbtn) {
    this.rootView = rootView;
    this.chb = chb;
    this.rbtn = rbtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioBtnProductModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioBtnProductModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the view is added afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_radio_btn_product_modifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioBtnProductModifierBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.chb;
      MaterialCheckBox chb = ViewBindings.findChildViewById(rootView, id);
      if (chb == null) {
        break missingId;
      }

      id = R.id.rbtn;
      RadioButton rbtn = ViewBindings.findChildViewById(rootView, id);
      if (rbtn == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found.
      return new ItemRadioBtnProductModifierBinding((FrameLayout) rootView, chb, rbtn);
    }
    // For example, if chb exists but rbtn does not, id is R.id.rbtn and its resource name
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
