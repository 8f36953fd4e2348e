/*
 * Exposes the five required child views of the fragment_profile_orders_history layout under a
 * FrameLayout root: a divider, an info container, a progress bar, the history RecyclerView and an
 * empty-state text. inflate creates the tree and hands it to bind. bind resolves the children one
 * by one in a fixed order and stops at the first that is absent. All fields are final and set once
 * in the constructor, so a holder built by bind either has every view or is never created.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class FragmentProfileOrdersHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final MaterialTextView tvEmpty;

  public FragmentProfileOrdersHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull View divider, @NonNull LinearLayout layoutInfo, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvHistory, @NonNull MaterialTextView tvEmpty) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutInfo = layoutInfo;
    this.progress = progress;
    this.rvHistory = rvHistory;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_orders_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileOrdersHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider, layoutInfo, progress, rvHistory, tvEmpty. If both progress
    // and tvEmpty were missing, only progress would be reported, because the block is left at the
    // first null.
    missingId: {
      id = R.id.divider;
      // divider is kept as a plain View, so any view type carrying this ID is accepted. The later
      // assignments fail with ClassCastException if the found view is not of their declared widget
      // type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      MaterialTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentProfileOrdersHistoryBinding((FrameLayout) rootView, divider, layoutInfo,
          progress, rvHistory, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
