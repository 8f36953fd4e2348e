/*
 * Binds the fragment_splash layout, a LinearLayout root holding a logo image and two text views.
 * inflate creates the tree and calls bind, which finds the logo, brand and welcome views in that
 * order and builds the holder once all three exist.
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

import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSplashLogo;

  @NonNull
  public final MaterialTextView tvBrand;

  @NonNull
  public final MaterialTextView tvWelcome;

  /**
   * Public so a holder can be built from views obtained some other way; unlike bind, it performs
   * no lookups or checks.
   */
  public FragmentSplashBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSplashLogo, @NonNull MaterialTextView tvBrand,
      @NonNull MaterialTextView tvWelcome) {
    this.rootView = rootView;
    this.ivSplashLogo = ivSplashLogo;
    this.tvBrand = tvBrand;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument may be null here; when it is, the inflated root gets no parent layout
    // params.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSplashLogo;
      ImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashLogo == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      MaterialTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      MaterialTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found. So a missing
      // child is reported before any type mismatch of the root.
      return new FragmentSplashBinding((LinearLayout) rootView, ivSplashLogo, tvBrand, tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
