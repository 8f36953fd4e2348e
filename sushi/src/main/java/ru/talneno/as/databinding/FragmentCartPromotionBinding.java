/*
 * Wraps the fragment_cart_promotion layout in typed references, one of which is a nested
 * ItemPromotionBinding for an included item rather than a plain view. inflate builds the view tree
 * and calls bind, which looks up each child by id, wraps the included view in its own binding, and
 * constructs the object from the results. A missing child ends in a NullPointerException naming
 * its id; the root is exposed as a FrameLayout through getRoot.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class FragmentCartPromotionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Not a view but the binding of the included item; its root is the child found under
   * R.id.btnPromoCodeContent, and its own views are reached through it.
   */
  @NonNull
  public final ItemPromotionBinding btnPromoCodeContent;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPromotion;

  @NonNull
  public final MaterialTextView tvPromoCodeSuccess;

  public FragmentCartPromotionBinding(@NonNull FrameLayout rootView,
      @NonNull ItemPromotionBinding btnPromoCodeContent,
      @NonNull NestedScrollView layoutContent, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPromotion, @NonNull MaterialTextView tvPromoCodeSuccess) {
    this.rootView = rootView;
    this.btnPromoCodeContent = btnPromoCodeContent;
    this.layoutContent = layoutContent;
    this.progressBar = progressBar;
    this.rvPromotion = rvPromotion;
    this.tvPromoCodeSuccess = tvPromoCodeSuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; attaching, when requested,
    // is done by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartPromotionBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnPromoCodeContent;
      // Found as a plain View because only its subtree matters here; it is handed straight on to
      // ItemPromotionBinding.bind.
      View btnPromoCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoCodeContent == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by ItemPromotionBinding.bind
      // propagates from here before layoutContent, progressBar, rvPromotion or tvPromoCodeSuccess
      // are checked.
      ItemPromotionBinding binding_btnPromoCodeContent = ItemPromotionBinding.bind(btnPromoCodeContent);

      id = R.id.layoutContent;
      NestedScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPromotion;
      RecyclerView rvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotion == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeSuccess;
      MaterialTextView tvPromoCodeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeSuccess == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; the constructor receives the nested
      // binding, not the raw included view.
      return new FragmentCartPromotionBinding((FrameLayout) rootView, binding_btnPromoCodeContent,
          layoutContent, progressBar, rvPromotion, tvPromoCodeSuccess);
    }
    // id still holds the lookup that failed, which can be any of the five, including
    // btnPromoCodeContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
