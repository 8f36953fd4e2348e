/*
 * Holds the views of the fragment_menu_filter_tab layout: a FrameLayout root and one RecyclerView
 * of filters. inflate builds the view tree and delegates to bind, which checks that the
 * RecyclerView exists before constructing the holder.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talneno.as.R;

public final class FragmentMenuFilterTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFilters;

  public FragmentMenuFilterTabBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFilters) {
    this.rootView = rootView;
    this.rvFilters = rvFilters;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_filter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuFilterTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvFilters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here. A layout whose root is some other type fails with
      // ClassCastException instead of the missing-ID message.
      return new FragmentMenuFilterTabBinding((FrameLayout) rootView, rvFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
