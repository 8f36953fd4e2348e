/*
 * Binds the fragment_delivery_addresses layout, rooted in a ConstraintLayout, to typed references
 * for a LinearLayout, an image view, a progress bar, a RecyclerView and a text view. Both inflate
 * overloads pass through bind. bind checks the five ids in a fixed order and throws on the first
 * one that has no matching descendant, so callers get either all the views or an exception.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class FragmentDeliveryAddressesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final MaterialTextView textCart;

  public FragmentDeliveryAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyState, @NonNull ImageView ivHouse, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvAddresses, @NonNull MaterialTextView textCart) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.ivHouse = ivHouse;
    this.progress = progress;
    this.rvAddresses = rvAddresses;
    this.textCart = textCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the view returned is the layout's own ConstraintLayout,
    // which bind later casts. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_delivery_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressesBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id set to the view that failed. emptyState is checked
    // first, so it is the one reported when several views are gone.
    missingId: {
      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.ivHouse;
      ImageView ivHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      // The layout id is text_cart while the field is textCart, so a failure here names text_cart
      // in the message.
      id = R.id.text_cart;
      MaterialTextView textCart = ViewBindings.findChildViewById(rootView, id);
      if (textCart == null) {
        break missingId;
      }

      return new FragmentDeliveryAddressesBinding((ConstraintLayout) rootView, emptyState, ivHouse,
          progress, rvAddresses, textCart);
    }
    // Reached only through a break; getResourceName turns the saved int id back into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
