/*
 * Wraps the fragment_menu_filter layout, whose root is a LinearLayout, and holds typed references
 * to its tab strip and its ViewPager2 of filter pages. Both inflate overloads lead into bind. bind
 * looks up each required child by ID and returns a fully populated holder, or throws an exception
 * naming the first ID it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.talneno.as.R;

public final class FragmentMenuFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 vpFilters;

  public FragmentMenuFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabs, @NonNull ViewPager2 vpFilters) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.vpFilters = vpFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the flag below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_menu_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vpFilters;
      ViewPager2 vpFilters = ViewBindings.findChildViewById(rootView, id);
      if (vpFilters == null) {
        break missingId;
      }

      return new FragmentMenuFilterBinding((LinearLayout) rootView, tabs, vpFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
