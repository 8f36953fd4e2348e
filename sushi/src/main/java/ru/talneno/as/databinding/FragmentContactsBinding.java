/*
 * Binds the fragment_contacts layout, rooted in a ConstraintLayout, to typed references for eleven
 * descendants: two nested ConstraintLayouts, two guidelines, two image views, a progress bar, a
 * RecyclerView and three text views. Instances come from inflate or bind. inflate only creates the
 * view tree and hands its root to bind, and bind is the one place that verifies the views exist. A
 * binding returned by bind has every field non-null, while the public constructor accepts whatever
 * it is given.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class FragmentContactsBinding implements ViewBinding {
  /**
   * The root view is distinct from the content field, which is a ConstraintLayout found under the
   * root by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCity;

  @NonNull
  public final ConstraintLayout layoutCity;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final MaterialTextView tvAddressesLabel;

  @NonNull
  public final MaterialTextView tvCity;

  @NonNull
  public final MaterialTextView tvCityLabel;

  /**
   * The fields are final and set once here, so the binding keeps the same view references for as
   * long as it is held.
   */
  public FragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivCity, @NonNull ConstraintLayout layoutCity,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvAddresses,
      @NonNull MaterialTextView tvAddressesLabel, @NonNull MaterialTextView tvCity,
      @NonNull MaterialTextView tvCityLabel) {
    this.rootView = rootView;
    this.content = content;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivArrow = ivArrow;
    this.ivCity = ivCity;
    this.layoutCity = layoutCity;
    this.progress = progress;
    this.rvAddresses = rvAddresses;
    this.tvAddressesLabel = tvAddressesLabel;
    this.tvCity = tvCity;
    this.tvCityLabel = tvCityLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout params are not resolved against one, and the caller must
   * add the root to a container itself.
   */
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but attachToRoot is never true, so the inflater returns the layout root.
    // With true, it would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from content through tvCityLabel. The first null ends the block with id still
    // holding that view's id, and the later views are not searched.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The guidelines are required, so deleting one from the layout makes every bind call throw.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCity;
      AppCompatImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.layoutCity;
      ConstraintLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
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

      id = R.id.tvAddressesLabel;
      MaterialTextView tvAddressesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressesLabel == null) {
        break missingId;
      }

      id = R.id.tvCity;
      MaterialTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityLabel;
      MaterialTextView tvCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLabel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eleven lookups succeed, and it throws
      // a ClassCastException for a different root type.
      return new FragmentContactsBinding((ConstraintLayout) rootView, content, guidelineEnd,
          guidelineStart, ivArrow, ivCity, layoutCity, progress, rvAddresses, tvAddressesLabel,
          tvCity, tvCityLabel);
    }
    // Turns the saved id into its resource name, such as one ending in id/rvAddresses, and throws
    // a NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
