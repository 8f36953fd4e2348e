/*
 * Maps the dialog_input_type layout, with a LinearLayout root, onto six typed views: close and
 * confirm buttons, a text input and its layout, an arrow image and a description. The inflate
 * overloads create the tree and pass it to bind. bind resolves each id in turn and constructs the
 * holder only when all six views exist. Because bind is the common path, every field of an
 * instance built that way is non-null. A missing view makes bind throw with that view's resource
 * name.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

/** @noinspection ClassEscapesDefinedScope*/
public final class DialogInputTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextInputEditText edValue;

  /**
   * Declared as a plain ImageView, so any ImageView subclass with this id in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextInputLayout tilValue;

  @NonNull
  public final MaterialTextView tvDescription;

  /**
   * Assigns the seven views without checks; bind is the path that confirms they exist.
   */
  public DialogInputTypeBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton btnClose, @NonNull final MaterialButton btnConfirm,
      @NonNull final TextInputEditText edValue, @NonNull final ImageView ivArrow,
      @NonNull final TextInputLayout tilValue, @NonNull final MaterialTextView tvDescription) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.edValue = edValue;
    this.ivArrow = ivArrow;
    this.tilValue = tilValue;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTypeBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTypeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // explicitly, so a null parent then fails.
    final View root = inflater.inflate(R.layout.dialog_input_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTypeBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is btnClose, btnConfirm, edValue, ivArrow, tilValue, tvDescription. With
      // btnConfirm and tvDescription both missing, the break happens at btnConfirm and that is the
      // name reported.
      id = R.id.btnClose;
      final MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      final MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edValue;
      final TextInputEditText edValue = ViewBindings.findChildViewById(rootView, id);
      if (edValue == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      final ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tilValue;
      final TextInputLayout tilValue = ViewBindings.findChildViewById(rootView, id);
      if (tilValue == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      final MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new DialogInputTypeBinding((LinearLayout) rootView, btnClose, btnConfirm, edValue,
          ivArrow, tilValue, tvDescription);
    }
    // Converts the id left by the break into its resource name for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
