/*
 * Gives typed access to fragment_unauthorized_profile, a LinearLayout root with a login button and
 * a description text. Both inflate overloads end in bind. bind resolves the button and then the
 * text, and throws an exception naming the first ID it cannot find.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class FragmentUnauthorizedProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialTextView tvDescription;

  public FragmentUnauthorizedProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull MaterialTextView tvDescription) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnauthorizedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnauthorizedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added manually below, so with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_unauthorized_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnauthorizedProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnLogin is looked up first, so when both views are missing the message names btnLogin.
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new FragmentUnauthorizedProfileBinding((LinearLayout) rootView, btnLogin,
          tvDescription);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null. The
    // normal path returns from inside the block and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
