/*
 * Binds the fragment_order_status layout: a FrameLayout root holding a progress bar, a content
 * LinearLayout, a details list, four text views and a button. inflate builds the tree and passes
 * it to bind. bind finds the eight child views by id in declaration order and builds the immutable
 * binding, or throws a NullPointerException naming the first id it could not find. This class sets
 * no view state, text or visibility; it only holds the references.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

/**
 * Every field is final and non-null after construction, and getRoot returns the same FrameLayout
 * that bind received.
 */
public final class FragmentOrderStatusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnGoToMenu;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final MaterialTextView tvOrderDescription;

  @NonNull
  public final MaterialTextView tvPhones;

  @NonNull
  public final MaterialTextView tvSupportInfo;

  @NonNull
  public final MaterialTextView tvTimer;

  public FragmentOrderStatusBinding(@NonNull FrameLayout rootView, @NonNull Button btnGoToMenu,
      @NonNull LinearLayout llContent, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvDetails, @NonNull MaterialTextView tvOrderDescription,
      @NonNull MaterialTextView tvPhones, @NonNull MaterialTextView tvSupportInfo,
      @NonNull MaterialTextView tvTimer) {
    this.rootView = rootView;
    this.btnGoToMenu = btnGoToMenu;
    this.llContent = llContent;
    this.progress = progress;
    this.rvDetails = rvDetails;
    this.tvOrderDescription = tvOrderDescription;
    this.tvPhones = tvPhones;
    this.tvSupportInfo = tvSupportInfo;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for the root's layout parameters. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break leaves it on the failing view. With
    // btnGoToMenu present but llContent absent, bind stops at the second search and the later
    // views are never looked up.
    missingId: {
      id = R.id.btnGoToMenu;
      Button btnGoToMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMenu == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.tvOrderDescription;
      MaterialTextView tvOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDescription == null) {
        break missingId;
      }

      id = R.id.tvPhones;
      MaterialTextView tvPhones = ViewBindings.findChildViewById(rootView, id);
      if (tvPhones == null) {
        break missingId;
      }

      id = R.id.tvSupportInfo;
      MaterialTextView tvSupportInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportInfo == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      MaterialTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; another root type throws
      // ClassCastException here.
      return new FragmentOrderStatusBinding((FrameLayout) rootView, btnGoToMenu, llContent,
          progress, rvDetails, tvOrderDescription, tvPhones, tvSupportInfo, tvTimer);
    }
    // The resource name gives the message a readable package:type/entry identifier in place of the
    // raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
