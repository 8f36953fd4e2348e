/*
 * Binds the fragment_profile_phone_input layout. Its FrameLayout root holds a continue button, a
 * policy-confirmation checkbox with its text, a content container, a progress bar, and name and
 * phone fields with their labels. Callers get an instance from either inflate overload or from
 * bind on an existing tree; both inflate overloads end in bind, which requires all eleven child
 * IDs to be present. tilName and tilPhone are TextInputLayout fields and tiltName and tiltPhone
 * are TextInputEditText fields. Each is found by its own ID, so the lookups do not depend on one
 * of them sitting inside another.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class FragmentProfilePhoneInputBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialCheckBox chbConfirmPolicy;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputEditText tiltName;

  @NonNull
  public final TextInputEditText tiltPhone;

  @NonNull
  public final MaterialTextView tvConfirmPolicy;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPhone;

  /**
   * The constructor stores its arguments as given and checks none of them; the null checks live
   * only in bind.
   */
  public FragmentProfilePhoneInputBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialCheckBox chbConfirmPolicy,
      @NonNull LinearLayout layoutContent, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPhone,
      @NonNull TextInputEditText tiltName, @NonNull TextInputEditText tiltPhone,
      @NonNull MaterialTextView tvConfirmPolicy, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvPhone) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.chbConfirmPolicy = chbConfirmPolicy;
    this.layoutContent = layoutContent;
    this.progressBar = progressBar;
    this.tilName = tilName;
    this.tilPhone = tilPhone;
    this.tiltName = tiltName;
    this.tiltPhone = tiltPhone;
    this.tvConfirmPolicy = tvConfirmPolicy;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params but is never attached by the
    // inflater. Attachment happens just below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePhoneInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step first writes the ID into id and then looks it up. So when a break leaves this
    // labeled block, id names exactly the view that was not found.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.chbConfirmPolicy;
      MaterialCheckBox chbConfirmPolicy = ViewBindings.findChildViewById(rootView, id);
      if (chbConfirmPolicy == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tiltName;
      // A view with this ID that is not a TextInputEditText passes the null check but fails with
      // ClassCastException on this assignment. This happens because findChildViewById returns an
      // unchecked generic type.
      TextInputEditText tiltName = ViewBindings.findChildViewById(rootView, id);
      if (tiltName == null) {
        break missingId;
      }

      id = R.id.tiltPhone;
      TextInputEditText tiltPhone = ViewBindings.findChildViewById(rootView, id);
      if (tiltPhone == null) {
        break missingId;
      }

      id = R.id.tvConfirmPolicy;
      MaterialTextView tvConfirmPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPolicy == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MaterialTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new FragmentProfilePhoneInputBinding((FrameLayout) rootView, btnContinue,
          chbConfirmPolicy, layoutContent, progressBar, tilName, tilPhone, tiltName, tiltPhone,
          tvConfirmPolicy, tvName, tvPhone);
    }
    // getResourceName turns the numeric ID into a name such as package:id/tvPhone, which makes the
    // exception message readable. The exception type is NullPointerException even though nothing
    // was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
