/*
 * Binds the dialog_stop_list layout, rooted in a FrameLayout, to typed fields. These are delete
 * and replace buttons, a RecyclerView for analogs, a description and an empty-list message.
 * inflate builds the tree and passes its root to bind. bind finds each of the five children by id
 * in a fixed order and creates the holder only when all are present. Otherwise it throws with the
 * resource name of the first id not found.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

/** @noinspection ClassEscapesDefinedScope*/
public final class DialogStopListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnReplace;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvAnalogs;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvEmptyMessage;

  /**
   * Stores the given views unchecked, so passing views from different trees is not detected.
   */
  public DialogStopListBinding(@NonNull final FrameLayout rootView,
      @NonNull final MaterialButton btnDelete, @NonNull final MaterialButton btnReplace,
      @NonNull final RecyclerView rvAnalogs, @NonNull final MaterialTextView tvDescription,
      @NonNull final MaterialTextView tvEmptyMessage) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnReplace = btnReplace;
    this.rvAnalogs = rvAnalogs;
    this.tvDescription = tvDescription;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopListBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent or attaching; the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is used for layout params only; the explicit addView below attaches the root, and
    // a null parent with attachToParent true fails there.
    final View root = inflater.inflate(R.layout.dialog_stop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopListBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run btnDelete, btnReplace, rvAnalogs, tvDescription, tvEmptyMessage. If only the
      // two text views are absent, id ends at tvDescription and tvEmptyMessage is never looked up.
      id = R.id.btnDelete;
      final MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnReplace;
      final MaterialButton btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.rvAnalogs;
      final RecyclerView rvAnalogs = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalogs == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      final MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      final MaterialTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException here.
      return new DialogStopListBinding((FrameLayout) rootView, btnDelete, btnReplace, rvAnalogs,
          tvDescription, tvEmptyMessage);
    }
    // id holds the last assigned lookup, which is the missing view, so the name reported matches
    // the break.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
