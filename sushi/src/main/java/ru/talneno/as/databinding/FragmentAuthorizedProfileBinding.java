/*
 * Binds the authorized profile layout, whose root is a FrameLayout, to typed fields. Both inflate
 * overloads funnel into bind, which resolves eleven child views by ID in declaration order. It
 * then builds this immutable holder or throws a NullPointerException naming the first absent ID.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class FragmentAuthorizedProfileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The four Guideline fields begin, bottom, end and top go through the same lookup as visible
   * views, so bind fails if any one of them is absent.
   */
  @NonNull
  public final Guideline begin;

  @NonNull
  public final Guideline bottom;

  /**
   * A descendant ConstraintLayout distinct from rootView; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProfileMenu;

  @NonNull
  public final Guideline top;

  @NonNull
  public final MaterialTextView tvDeleteAccount;

  @NonNull
  public final MaterialTextView tvGreetings;

  /**
   * Arguments arrive in field order and are stored unchecked; bind supplies them only after every
   * lookup succeeded.
   */
  public FragmentAuthorizedProfileBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline begin, @NonNull Guideline bottom, @NonNull ConstraintLayout content,
      @NonNull Guideline end, @NonNull ImageView ivNotifications, @NonNull ImageView ivSettings,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvProfileMenu, @NonNull Guideline top,
      @NonNull MaterialTextView tvDeleteAccount, @NonNull MaterialTextView tvGreetings) {
    this.rootView = rootView;
    this.begin = begin;
    this.bottom = bottom;
    this.content = content;
    this.end = end;
    this.ivNotifications = ivNotifications;
    this.ivSettings = ivSettings;
    this.progressBar = progressBar;
    this.rvProfileMenu = rvProfileMenu;
    this.top = top;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvGreetings = tvGreetings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the FrameLayout root the parent's
    // LayoutParams type without attaching it yet.
    View root = inflater.inflate(R.layout.fragment_authorized_profile, parent, false);
    // With attachToParent true and a null parent, this branch dereferences null, so callers must
    // pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizedProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before its lookup, so a break leaves id at the failing view. For example,
    // if begin is absent the message names begin, since it is checked first.
    missingId: {
      id = R.id.begin;
      Guideline begin = ViewBindings.findChildViewById(rootView, id);
      if (begin == null) {
        break missingId;
      }

      id = R.id.bottom;
      Guideline bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.ivNotifications;
      ImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvProfileMenu;
      RecyclerView rvProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileMenu == null) {
        break missingId;
      }

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      MaterialTextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvGreetings;
      MaterialTextView tvGreetings = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetings == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeed. The root must itself be a FrameLayout, or the
      // cast throws ClassCastException.
      return new FragmentAuthorizedProfileBinding((FrameLayout) rootView, begin, bottom, content,
          end, ivNotifications, ivSettings, progressBar, rvProfileMenu, top, tvDeleteAccount,
          tvGreetings);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
