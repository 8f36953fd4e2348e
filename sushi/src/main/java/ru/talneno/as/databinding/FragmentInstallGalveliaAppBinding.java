/*
 * Wraps the fragment_install_galvelia_app view tree, rooted in a ConstraintLayout, which holds an
 * image view, a button and a description text view. The inflate overloads build the tree without
 * attaching it, add it to a parent only on request, and rely on bind to look up the views and
 * construct the binding.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

/**
 * Binding for fragment_install_galvelia_app. All three views are required, and bind() throws
 * naming the first absent one.
 */
public final class FragmentInstallGalveliaAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton btnInsatll;

  @NonNull
  public final MaterialTextView tvDescription;

  /**
   * Accepts the views without any checks; bind is the path that confirms each one was found before
   * calling this constructor.
   */
  public FragmentInstallGalveliaAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialButton btnInsatll,
      @NonNull MaterialTextView tvDescription) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnInsatll = btnInsatll;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallGalveliaAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it. Otherwise
   * the parent is used only to resolve the root's layout params.
   */
  @NonNull
  public static FragmentInstallGalveliaAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_install_galvelia_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallGalveliaAppBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the id of the failed lookup survives the break and
    // can be named in the exception.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnInsatll;
      MaterialButton btnInsatll = ViewBindings.findChildViewById(rootView, id);
      if (btnInsatll == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Casts to ConstraintLayout, so a tree with another root type passes all the lookups and
      // then fails here with a ClassCastException.
      return new FragmentInstallGalveliaAppBinding((ConstraintLayout) rootView, appCompatImageView,
          btnInsatll, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
