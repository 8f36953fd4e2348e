/*
 * Binds the fragment_code_input layout to typed references for its root FrameLayout and eleven
 * descendants: a code input, a continue button, a progress bar, three guidelines, a content
 * ConstraintLayout and four text views. Callers either use one of the two inflate overloads, which
 * both end in bind, or call bind directly on a view tree they already hold. bind looks up each id
 * in a fixed order and either returns a binding with every field set or throws, so a binding
 * returned by bind never holds a null field.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;
import ru.talneno.as.presentation.ui.view.NumberCodeInputView;

public final class FragmentCodeInputBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final NumberCodeInputView codeInput;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView tvCode;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvTimer;

  @NonNull
  public final MaterialTextView tvTimerRepeat;

  /**
   * Stores the views as given without checking them; bind is the path that confirms each one was
   * found before calling this constructor.
   */
  public FragmentCodeInputBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnContinue,
      @NonNull NumberCodeInputView codeInput, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ConstraintLayout layoutContent, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView tvCode, @NonNull MaterialTextView tvError,
      @NonNull MaterialTextView tvTimer, @NonNull MaterialTextView tvTimerRepeat) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.codeInput = codeInput;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutContent = layoutContent;
    this.progressBar = progressBar;
    this.tvCode = tvCode;
    this.tvError = tvError;
    this.tvTimer = tvTimer;
    this.tvTimerRepeat = tvTimerRepeat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // attachToRoot is always false here, and attaching is done separately below, because with true
    // the inflater would return the parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_code_input, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and then breaks out of this block on a null result, so after a
    // break id still holds the failed view's id. Only reaching the end of the block returns a
    // binding. Because the checks run in a fixed order, if tvCode and tvError are both absent the
    // error names tvCode.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.codeInput;
      NumberCodeInputView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      // The guidelines are required like any visible view, so removing one from the layout makes
      // every bind call throw.
      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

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

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCode;
      MaterialTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvError;
      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      MaterialTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerRepeat;
      MaterialTextView tvTimerRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerRepeat == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all lookups succeed, so a tree rooted in
      // another view type fails here with a ClassCastException.
      return new FragmentCodeInputBinding((FrameLayout) rootView, btnContinue, codeInput,
          guidelineCenter, guidelineEnd, guidelineStart, layoutContent, progressBar, tvCode,
          tvError, tvTimer, tvTimerRepeat);
    }
    // Reached only through a break. getResourceName turns the saved int id into its full resource
    // name, for example one ending in id/tvError, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
