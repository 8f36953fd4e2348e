/*
 * Holds typed references to every id-bearing view of the fragment_cart_confirm layout, so callers
 * reach the check box, lists, progress bar and text views without repeated lookups. An instance
 * comes from inflate, which builds the view tree and hands its root to bind, or from calling bind
 * directly on a root inflated elsewhere. bind looks each view up in a fixed order and passes all
 * of them to the constructor, or throws naming the first one it could not find. The binding keeps
 * no state beyond these final references, and getRoot returns the FrameLayout root for the caller
 * to attach or return as a fragment view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class FragmentCartConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to FrameLayout, so the layout's
   * top element must stay a FrameLayout or binding fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCheckBox chbUseAutoRub;

  @NonNull
  public final LinearLayout layoutAutoRub;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAdditions;

  @NonNull
  public final RecyclerView rvOrderComposition;

  @NonNull
  public final MaterialTextView tvAdditions;

  @NonNull
  public final MaterialTextView tvChangeAutorub;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvCommentLabel;

  @NonNull
  public final MaterialTextView tvContacts;

  @NonNull
  public final MaterialTextView tvContactsLabel;

  @NonNull
  public final MaterialTextView tvDeliveryPrice;

  @NonNull
  public final MaterialTextView tvDeliveryPriceLabel;

  @NonNull
  public final MaterialTextView tvDeliveryTime;

  @NonNull
  public final MaterialTextView tvDeliveryTimeLabel;

  @NonNull
  public final MaterialTextView tvLoyaltySystem;

  @NonNull
  public final MaterialTextView tvOrderComposition;

  @NonNull
  public final MaterialTextView tvOrderFormat;

  @NonNull
  public final MaterialTextView tvOrderFormatLabel;

  @NonNull
  public final MaterialTextView tvPhone;

  @NonNull
  public final MaterialTextView tvPhoneLabel;

  public FragmentCartConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCheckBox chbUseAutoRub, @NonNull LinearLayout layoutAutoRub,
      @NonNull ConstraintLayout layoutContent, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAdditions, @NonNull RecyclerView rvOrderComposition,
      @NonNull MaterialTextView tvAdditions, @NonNull MaterialTextView tvChangeAutorub,
      @NonNull MaterialTextView tvComment, @NonNull MaterialTextView tvCommentLabel,
      @NonNull MaterialTextView tvContacts, @NonNull MaterialTextView tvContactsLabel,
      @NonNull MaterialTextView tvDeliveryPrice, @NonNull MaterialTextView tvDeliveryPriceLabel,
      @NonNull MaterialTextView tvDeliveryTime, @NonNull MaterialTextView tvDeliveryTimeLabel,
      @NonNull MaterialTextView tvLoyaltySystem, @NonNull MaterialTextView tvOrderComposition,
      @NonNull MaterialTextView tvOrderFormat, @NonNull MaterialTextView tvOrderFormatLabel,
      @NonNull MaterialTextView tvPhone, @NonNull MaterialTextView tvPhoneLabel) {
    this.rootView = rootView;
    this.chbUseAutoRub = chbUseAutoRub;
    this.layoutAutoRub = layoutAutoRub;
    this.layoutContent = layoutContent;
    this.progressBar = progressBar;
    this.rvAdditions = rvAdditions;
    this.rvOrderComposition = rvOrderComposition;
    this.tvAdditions = tvAdditions;
    this.tvChangeAutorub = tvChangeAutorub;
    this.tvComment = tvComment;
    this.tvCommentLabel = tvCommentLabel;
    this.tvContacts = tvContacts;
    this.tvContactsLabel = tvContactsLabel;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDeliveryPriceLabel = tvDeliveryPriceLabel;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeLabel = tvDeliveryTimeLabel;
    this.tvLoyaltySystem = tvLoyaltySystem;
    this.tvOrderComposition = tvOrderComposition;
    this.tvOrderFormat = tvOrderFormat;
    this.tvOrderFormatLabel = tvOrderFormatLabel;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentCartConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, and a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_cart_confirm, parent, false);
    // Attaching is done here by hand; with attachToParent true a non-null parent is required,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Each id is stored before its lookup so the failure path knows which view was absent. For
   * example, if tvComment is missing, the first eight lookups succeed, id is left at
   * R.id.tvComment and the message ends with its full resource name, of the form
   * <package>:id/tvComment.
   */
  @NonNull
  public static FragmentCartConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.chbUseAutoRub;
      // findChildViewById returns null when no view with this id exists under rootView; assigning
      // its result to the typed local needs the view in the layout to really be a
      // MaterialCheckBox, otherwise a ClassCastException is thrown here rather than the
      // missing-view error.
      MaterialCheckBox chbUseAutoRub = ViewBindings.findChildViewById(rootView, id);
      if (chbUseAutoRub == null) {
        break missingId;
      }

      id = R.id.layoutAutoRub;
      LinearLayout layoutAutoRub = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoRub == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Only the first absent view is reported: once the block is left, the later views are never
      // looked up, so a layout missing several ids shows them one at a time.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAdditions;
      RecyclerView rvAdditions = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditions == null) {
        break missingId;
      }

      id = R.id.rvOrderComposition;
      RecyclerView rvOrderComposition = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderComposition == null) {
        break missingId;
      }

      id = R.id.tvAdditions;
      MaterialTextView tvAdditions = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditions == null) {
        break missingId;
      }

      id = R.id.tvChangeAutorub;
      MaterialTextView tvChangeAutorub = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAutorub == null) {
        break missingId;
      }

      id = R.id.tvComment;
      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentLabel;
      MaterialTextView tvCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLabel == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      MaterialTextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvContactsLabel;
      MaterialTextView tvContactsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPrice;
      MaterialTextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPriceLabel;
      MaterialTextView tvDeliveryPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      MaterialTextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTimeLabel;
      MaterialTextView tvDeliveryTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvLoyaltySystem;
      MaterialTextView tvLoyaltySystem = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltySystem == null) {
        break missingId;
      }

      id = R.id.tvOrderComposition;
      MaterialTextView tvOrderComposition = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderComposition == null) {
        break missingId;
      }

      id = R.id.tvOrderFormat;
      MaterialTextView tvOrderFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFormat == null) {
        break missingId;
      }

      id = R.id.tvOrderFormatLabel;
      MaterialTextView tvOrderFormatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFormatLabel == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MaterialTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      MaterialTextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view; the constructor arguments follow the field
      // order, so adding a view means adding it to the lookups, the parameters and this call
      // alike.
      return new FragmentCartConfirmBinding((FrameLayout) rootView, chbUseAutoRub, layoutAutoRub,
          layoutContent, progressBar, rvAdditions, rvOrderComposition, tvAdditions,
          tvChangeAutorub, tvComment, tvCommentLabel, tvContacts, tvContactsLabel, tvDeliveryPrice,
          tvDeliveryPriceLabel, tvDeliveryTime, tvDeliveryTimeLabel, tvLoyaltySystem,
          tvOrderComposition, tvOrderFormat, tvOrderFormatLabel, tvPhone, tvPhoneLabel);
    }
    // Turns the numeric id left by the failed lookup into its resource name so the message names
    // the view rather than a number; getResources().getResourceName throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whichever view is missing, so callers see one exception
    // type for any incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
