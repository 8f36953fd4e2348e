/*
 * Binds fragment_with_recycler, a FrameLayout root holding a progress bar, a RecyclerView list and
 * an empty-message text. inflate creates the tree, optionally attaches it, and calls bind. bind
 * resolves progress, rvList and tvEmptyMessage in that order and stops at the first missing one.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class FragmentWithRecyclerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaterialTextView tvEmptyMessage;

  public FragmentWithRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvList,
      @NonNull MaterialTextView tvEmptyMessage) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvList = rvList;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // addView call below is the only attachment, so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_with_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Any break below skips the return and lands on the throw after this block, carrying the ID
    // that was being looked up at that moment.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      MaterialTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The holder is created only here, after every lookup returned non-null, so its fields are
      // never null when it comes from bind.
      return new FragmentWithRecyclerBinding((FrameLayout) rootView, progress, rvList,
          tvEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
