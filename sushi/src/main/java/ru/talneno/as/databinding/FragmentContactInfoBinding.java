/*
 * Binds the fragment_contact_info layout, whose root is a ScrollView, to typed references for a
 * CustomMapView and three text views. The inflate overloads inflate the layout without attaching
 * it, optionally add it to a parent, and pass the root to bind. bind looks up all four views in
 * order and throws a NullPointerException naming the first one it does not find.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;
import ru.talneno.as.presentation.ui.view.CustomMapView;

public final class FragmentContactInfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CustomMapView mapView;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvPhones;

  @NonNull
  public final MaterialTextView tvTime;

  public FragmentContactInfoBinding(@NonNull ScrollView rootView, @NonNull CustomMapView mapView,
      @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvPhones,
      @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvPhones = tvPhones;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the ScrollView itself
    // and bind gets the right view to cast. Passing a null parent is allowed only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactInfoBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break leaves id set to that view's id. With mapView and tvTime both
    // absent, the message names mapView, the first one checked.
    missingId: {
      id = R.id.mapView;
      CustomMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvPhones;
      MaterialTextView tvPhones = ViewBindings.findChildViewById(rootView, id);
      if (tvPhones == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to ScrollView fails with a ClassCastException if bind is handed a tree rooted in
      // another view type.
      return new FragmentContactInfoBinding((ScrollView) rootView, mapView, tvAddress, tvPhones,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
