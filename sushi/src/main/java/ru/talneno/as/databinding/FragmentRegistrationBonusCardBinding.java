/*
 * Holds the views of fragment_registration_bonus_card: a FrameLayout root with a continue button,
 * a content container, a progress bar and a card input made of a TextInputLayout, a
 * TextInputEditText and a label text. inflate inflates the layout, optionally attaches it and
 * passes it to bind. bind looks up the six children in declaration order and throws on the first
 * missing one. The holder keeps no state beyond these final references.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class FragmentRegistrationBonusCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilCard;

  @NonNull
  public final TextInputEditText tiltCard;

  @NonNull
  public final MaterialTextView tvCard;

  public FragmentRegistrationBonusCardBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull LinearLayout layoutContent,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout tilCard,
      @NonNull TextInputEditText tiltCard, @NonNull MaterialTextView tvCard) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.layoutContent = layoutContent;
    this.progressBar = progressBar;
    this.tilCard = tilCard;
    this.tiltCard = tiltCard;
    this.tvCard = tvCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBonusCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers without a parent: the root is created with no parent layout
    // params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_bonus_card, parent, false);
    // Attaching here rather than through the inflater still lets the root receive layout params
    // from parent, and bind runs on the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBonusCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.tilCard;
      TextInputLayout tilCard = ViewBindings.findChildViewById(rootView, id);
      if (tilCard == null) {
        break missingId;
      }

      id = R.id.tiltCard;
      TextInputEditText tiltCard = ViewBindings.findChildViewById(rootView, id);
      if (tiltCard == null) {
        break missingId;
      }

      id = R.id.tvCard;
      MaterialTextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new FragmentRegistrationBonusCardBinding((FrameLayout) rootView, btnContinue,
          layoutContent, progressBar, tilCard, tiltCard, tvCard);
    }
    // For example, if tiltCard is absent, the block breaks with id set to R.id.tiltCard, so the
    // message names that ID and tvCard is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
