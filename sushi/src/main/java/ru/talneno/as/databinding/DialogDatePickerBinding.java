/*
 * Binds the views of the dialog_date_picker layout to typed final fields: an apply button, a date
 * picker and a time picker under a ConstraintLayout root. Either inflate overload creates the
 * layout and passes its root to bind. bind looks up each child by id and builds the holder only
 * when all three are found. Otherwise it throws with the resource name of the first missing id.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.talneno.as.R;

/** @noinspection ClassEscapesDefinedScope*/
public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final DatePicker dpDate;

  @NonNull
  public final TimePicker tpTime;

  /**
   * Stores the views exactly as given and checks nothing, so only bind guarantees that all four
   * come from the same inflated tree.
   */
  public DialogDatePickerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton btnApply, @NonNull final DatePicker dpDate,
      @NonNull final TimePicker tpTime) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.dpDate = dpDate;
    this.tpTime = tpTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the parent still supplies layout
    // params. Attaching happens below only on request, so attachToParent set to true needs a
    // non-null parent.
    final View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order btnApply, dpDate, tpTime. If both pickers are absent, id stays at
      // dpDate and only that name is reported.
      id = R.id.btnApply;
      final MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.dpDate;
      final DatePicker dpDate = ViewBindings.findChildViewById(rootView, id);
      if (dpDate == null) {
        break missingId;
      }

      id = R.id.tpTime;
      final TimePicker tpTime = ViewBindings.findChildViewById(rootView, id);
      if (tpTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogDatePickerBinding((ConstraintLayout) rootView, btnApply, dpDate, tpTime);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
