/*
 * Binds the item_profile_order_status layout, a LinearLayout root holding four MaterialTextView
 * children, to final fields. inflate creates the views and calls bind, which finds each child by
 * ID and throws an exception naming the first one that is absent.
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

import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class ItemProfileOrderStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvOrderBalance;

  @NonNull
  public final MaterialTextView tvOrderCost;

  @NonNull
  public final MaterialTextView tvOrderDate;

  @NonNull
  public final MaterialTextView tvOrderType;

  /**
   * Plain assignment; the non-null guarantee comes from bind.
   */
  public ItemProfileOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvOrderBalance, @NonNull MaterialTextView tvOrderCost,
      @NonNull MaterialTextView tvOrderDate, @NonNull MaterialTextView tvOrderType) {
    this.rootView = rootView;
    this.tvOrderBalance = tvOrderBalance;
    this.tvOrderCost = tvOrderCost;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation detached, so parent only shapes layout params; when requested,
    // addView attaches the view afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileOrderStatusBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the failure path can report which ID was missing.
    int id;
    missingId: {
      id = R.id.tvOrderBalance;
      MaterialTextView tvOrderBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBalance == null) {
        break missingId;
      }

      id = R.id.tvOrderCost;
      MaterialTextView tvOrderCost = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCost == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      MaterialTextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      MaterialTextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four children were found, so a wrong root
      // type shows up as ClassCastException rather than as a missing-ID error.
      return new ItemProfileOrderStatusBinding((LinearLayout) rootView, tvOrderBalance, tvOrderCost,
          tvOrderDate, tvOrderType);
    }
    // For instance, a layout lacking tvOrderDate leaves id at R.id.tvOrderDate, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
