/*
 * Binds item_grid_radiobuttons, a LinearLayout root with a title text and a RecyclerView named
 * rvComingPeriods. inflate creates the tree and delegates to bind, which checks rvComingPeriods
 * before tvTitle and builds the holder once both are found.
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

public final class ItemGridRadiobuttonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvComingPeriods;

  @NonNull
  public final MaterialTextView tvTitle;

  public ItemGridRadiobuttonsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvComingPeriods, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.rvComingPeriods = rvComingPeriods;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridRadiobuttonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridRadiobuttonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the inflater never attaches it. With
    // attachToParent true, the root is added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_radiobuttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridRadiobuttonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, the message names rvComingPeriods, because it is looked up
      // first and the block is left at the first null.
      id = R.id.rvComingPeriods;
      RecyclerView rvComingPeriods = ViewBindings.findChildViewById(rootView, id);
      if (rvComingPeriods == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout root is another view
      // type.
      return new ItemGridRadiobuttonsBinding((LinearLayout) rootView, rvComingPeriods, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
