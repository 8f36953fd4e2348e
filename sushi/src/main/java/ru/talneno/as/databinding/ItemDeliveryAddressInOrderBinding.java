/*
 * Holds typed references to the item_delivery_address_in_order layout: a LinearLayout root with a
 * MaterialRadioButton and two MaterialTextViews. The inflate overloads create the layout and hand
 * its root to bind. bind casts the root, then looks up the three children in order. It returns a
 * holder only when all of them exist. The root is exposed twice, as rootView and as
 * constraintLayout.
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
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class ItemDeliveryAddressInOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This holds the root itself, cast in bind before any lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final MaterialRadioButton rbtnAddress;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvAddressStatus;

  public ItemDeliveryAddressInOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull MaterialRadioButton rbtnAddress,
      @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvAddressStatus) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.rbtnAddress = rbtnAddress;
    this.tvAddress = tvAddress;
    this.tvAddressStatus = tvAddressStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryAddressInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryAddressInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's root for bind while still using parent
    // for layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_address_in_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAddressInOrderBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups. A root of the wrong type therefore throws
    // ClassCastException before any missing-child message could be built.
    LinearLayout constraintLayout = (LinearLayout) rootView;

    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rbtnAddress;
      MaterialRadioButton rbtnAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbtnAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // This lookup runs only after the radio button and the address text were found. If both
      // tvAddress and tvAddressStatus were absent, only tvAddress would be reported.
      id = R.id.tvAddressStatus;
      MaterialTextView tvAddressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStatus == null) {
        break missingId;
      }

      return new ItemDeliveryAddressInOrderBinding((LinearLayout) rootView, constraintLayout,
          rbtnAddress, tvAddress, tvAddressStatus);
    }
    // The message gives the full resource name of whichever ID id held when the search stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
