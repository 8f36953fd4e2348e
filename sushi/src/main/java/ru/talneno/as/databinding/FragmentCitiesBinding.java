/*
 * Wraps the fragment_cities layout in typed references to its button, progress bar and
 * RecyclerView, with the ConstraintLayout root exposed twice. inflate builds the view tree and
 * calls bind, which looks up each child by id in order and either constructs the binding or throws
 * a NullPointerException naming the first absent one.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.talneno.as.R;

public final class FragmentCitiesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Refers to the same object as rootView, since bind assigns the layout root to both.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCities;

  public FragmentCitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ConstraintLayout constraintLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCities) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.constraintLayout = constraintLayout;
    this.progressBar = progressBar;
    this.rvCities = rvCities;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCitiesBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // No lookup happens here: this is the root itself cast to ConstraintLayout, so it cannot be
      // missing and id is not updated; a root of another type throws ClassCastException here,
      // before progressBar is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      return new FragmentCitiesBinding((ConstraintLayout) rootView, btnNext, constraintLayout,
          progressBar, rvCities);
    }
    // id is left at R.id.btnNext, R.id.progressBar or R.id.rvCities, whichever lookup failed
    // first, and its resource name becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
