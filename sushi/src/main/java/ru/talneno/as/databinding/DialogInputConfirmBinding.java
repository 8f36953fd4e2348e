/*
 * Maps the dialog_input_confirm layout, whose root is a FrameLayout, onto seven typed view fields.
 * These are a confirm button, a text input with its layout, an arrow image button, a content
 * LinearLayout, a progress bar and a title. inflate creates the view tree and delegates to bind.
 * bind searches the root's descendants for each id in a fixed order and constructs the holder only
 * after all seven lookups succeed. The first id not found ends the search and is reported in a
 * NullPointerException.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

/** @noinspection ClassEscapesDefinedScope*/
public final class DialogInputConfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextInputEditText edValue;

  /**
   * Typed as AppCompatImageButton, so the view with this id in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageButton ivArrow;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilValue;

  @NonNull
  public final MaterialTextView tvInputTitle;

  /**
   * Takes every view directly, so code that calls it bypasses the presence checks done in bind.
   */
  public DialogInputConfirmBinding(@NonNull final FrameLayout rootView,
      @NonNull final MaterialButton btnConfirm, @NonNull final TextInputEditText edValue,
      @NonNull final AppCompatImageButton ivArrow, @NonNull final LinearLayout layoutContent,
      @NonNull final ProgressBar progressBar, @NonNull final TextInputLayout tilValue,
      @NonNull final MaterialTextView tvInputTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edValue = edValue;
    this.ivArrow = ivArrow;
    this.layoutContent = layoutContent;
    this.progressBar = progressBar;
    this.tilValue = tilValue;
    this.tvInputTitle = tvInputTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputConfirmBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputConfirmBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is not passed through. The inflater only uses the parent for layout params,
    // and the addView below does the attaching, which throws if parent is null.
    final View root = inflater.inflate(R.layout.dialog_input_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputConfirmBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at a break id holds exactly the view that
      // was not found. For example, if edValue and tilValue are both absent, the search stops at
      // edValue and tilValue is never looked up.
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
      final AppCompatImageButton ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      final LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tilValue;
      final TextInputLayout tilValue = ViewBindings.findChildViewById(rootView, id);
      if (tilValue == null) {
        break missingId;
      }

      id = R.id.tvInputTitle;
      final MaterialTextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      // The FrameLayout cast holds only if the inflated root is a FrameLayout; a different root
      // type throws ClassCastException.
      return new DialogInputConfirmBinding((FrameLayout) rootView, btnConfirm, edValue, ivArrow,
          layoutContent, progressBar, tilValue, tvInputTitle);
    }
    // Reached only through a break, so id here is always one of the seven ids assigned above.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
