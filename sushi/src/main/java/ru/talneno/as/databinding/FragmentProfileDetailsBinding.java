/*
 * Binds the views of the fragment_profile_details layout, whose root is a FrameLayout, into final
 * fields so callers reach them without findViewById. The inflate overloads inflate that layout,
 * optionally add it to a parent, and pass the root to bind. bind checks the 21 required children
 * one by one. It either builds the binding or throws a NullPointerException naming the first id it
 * could not find, so an instance exists only with a complete set of views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class FragmentProfileDetailsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root it receives to that class; any other root
   * class makes bind fail with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout content;

  /**
   * edEmail and edName are looked up by their own ids, separately from tilMail and tilName; bind
   * does not check how these views are nested.
   */
  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edName;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final ProgressBar progress;

  /**
   * Both check boxes must be MaterialCheckBox instances under their ids, or the generic cast in
   * bind throws.
   */
  @NonNull
  public final MaterialCheckBox rbEmail;

  @NonNull
  public final MaterialCheckBox rbSms;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilBirthDay;

  @NonNull
  public final TextInputLayout tilBonusCard;

  @NonNull
  public final TextInputLayout tilMail;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPhone;

  /**
   * A TextInputEditText distinct from the TextInputLayout tilBirthDay. Both ids are looked up
   * separately, and both are required.
   */
  @NonNull
  public final TextInputEditText tiltBirthDay;

  @NonNull
  public final MaterialTextView tvBirthDay;

  @NonNull
  public final MaterialTextView tvBonusCard;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPhone;

  @NonNull
  public final MaterialTextView tvSending;

  /**
   * Stores the references as given, with no null or type checks; bind is the path that guarantees
   * every argument was found.
   */
  public FragmentProfileDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout content,
      @NonNull TextInputEditText edEmail, @NonNull TextInputEditText edName,
      @NonNull LinearLayout layoutForm, @NonNull ProgressBar progress,
      @NonNull MaterialCheckBox rbEmail, @NonNull MaterialCheckBox rbSms,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout tilBirthDay,
      @NonNull TextInputLayout tilBonusCard, @NonNull TextInputLayout tilMail,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPhone,
      @NonNull TextInputEditText tiltBirthDay, @NonNull MaterialTextView tvBirthDay,
      @NonNull MaterialTextView tvBonusCard, @NonNull MaterialTextView tvEmail,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvPhone,
      @NonNull MaterialTextView tvSending) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.content = content;
    this.edEmail = edEmail;
    this.edName = edName;
    this.layoutForm = layoutForm;
    this.progress = progress;
    this.rbEmail = rbEmail;
    this.rbSms = rbSms;
    this.scrollView = scrollView;
    this.tilBirthDay = tilBirthDay;
    this.tilBonusCard = tilBonusCard;
    this.tilMail = tilMail;
    this.tilName = tilName;
    this.tilPhone = tilPhone;
    this.tiltBirthDay = tiltBirthDay;
    this.tvBirthDay = tvBirthDay;
    this.tvBonusCard = tvBonusCard;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSending = tvSending;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to the constructor, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so no parent-derived layout params are built for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_profile_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    // If bind throws on a missing child, root has already been added to parent and stays there.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the throw below can name the one that failed.
    int id;
    // Each failed lookup breaks out of this block past the return. Lookups run in the order shown,
    // so if, for example, both tilMail and tvSending are missing, the message names tilMail.
    missingId: {
      id = R.id.btnSave;
      // The generic lookup result is cast to MaterialButton at assignment; a view of another class
      // under this id raises ClassCastException rather than the missing-view error.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edEmail;
      TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edName;
      TextInputEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.layoutForm;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rbEmail;
      MaterialCheckBox rbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbEmail == null) {
        break missingId;
      }

      id = R.id.rbSms;
      MaterialCheckBox rbSms = ViewBindings.findChildViewById(rootView, id);
      if (rbSms == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tilBirthDay;
      TextInputLayout tilBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tilBirthDay == null) {
        break missingId;
      }

      id = R.id.tilBonusCard;
      TextInputLayout tilBonusCard = ViewBindings.findChildViewById(rootView, id);
      if (tilBonusCard == null) {
        break missingId;
      }

      id = R.id.tilMail;
      TextInputLayout tilMail = ViewBindings.findChildViewById(rootView, id);
      if (tilMail == null) {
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

      id = R.id.tiltBirthDay;
      TextInputEditText tiltBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tiltBirthDay == null) {
        break missingId;
      }

      id = R.id.tvBirthDay;
      MaterialTextView tvBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDay == null) {
        break missingId;
      }

      id = R.id.tvBonusCard;
      MaterialTextView tvBonusCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCard == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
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

      id = R.id.tvSending;
      MaterialTextView tvSending = ViewBindings.findChildViewById(rootView, id);
      if (tvSending == null) {
        break missingId;
      }

      // Reached only after all 21 lookups returned non-null views; the root cast requires the
      // layout's root element to be a FrameLayout.
      return new FragmentProfileDetailsBinding((FrameLayout) rootView, btnSave, content, edEmail,
          edName, layoutForm, progress, rbEmail, rbSms, scrollView, tilBirthDay, tilBonusCard,
          tilMail, tilName, tilPhone, tiltBirthDay, tvBirthDay, tvBonusCard, tvEmail, tvName,
          tvPhone, tvSending);
    }
    // Converts the id of the failed lookup into its resource name, so the message shows which
    // layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view with a NullPointerException; the message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
