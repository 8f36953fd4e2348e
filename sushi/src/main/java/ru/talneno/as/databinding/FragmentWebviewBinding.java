/*
 * Holds the views of fragment_webview: a FrameLayout root with a progress bar and a
 * DayNightWebView for the document. inflate builds the tree and passes it to bind, which requires
 * both children and returns a holder with final references to them.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talneno.as.R;
import ru.talneno.as.presentation.ui.view.DayNightWebView;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as DayNightWebView, so a view of another type carrying the wvDocument ID fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final DayNightWebView wvDocument;

  public FragmentWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progress, @NonNull DayNightWebView wvDocument) {
    this.rootView = rootView;
    this.progress = progress;
    this.wvDocument = wvDocument;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.wvDocument;
      DayNightWebView wvDocument = ViewBindings.findChildViewById(rootView, id);
      if (wvDocument == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((FrameLayout) rootView, progress, wvDocument);
    }
    // Converts the missing numeric ID to its resource name, for example package:id/wvDocument when
    // the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
