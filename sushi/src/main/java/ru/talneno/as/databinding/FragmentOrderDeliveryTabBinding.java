/*
 * Binds the fragment_order_delivery_tab layout, a NestedScrollView root holding a delivery order
 * form: two check boxes, three lists, three text input layouts with their edit texts, a set of
 * text labels and an included delivery time section. inflate creates the tree and passes it to
 * bind. bind looks up each of the 24 child views by id in a fixed order and returns a binding only
 * when every one is found; otherwise it throws, naming the first missing id. The included section
 * is stored as its own LayoutDeliveryTimeBinding, so its inner views are reached through that
 * field rather than from this class.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

/**
 * Instances are immutable holders: every field is final and assigned once by the constructor,
 * which bind calls only after all lookups have succeeded.
 */
public final class FragmentOrderDeliveryTabBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialCheckBox chbContactlessDelivery;

  @NonNull
  public final MaterialCheckBox chbNeedHelp;

  /**
   * Holds the nested binding that bind creates from the included layout's view, not the view
   * itself.
   */
  @NonNull
  public final LayoutDeliveryTimeBinding layoutDeliveryTime;

  @NonNull
  public final LinearLayout layoutForm;

  /**
   * bind only checks that the three RecyclerView fields exist; adapters and layout managers are
   * not set here and must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final RecyclerView rvCafeList;

  @NonNull
  public final RecyclerView rvPaymentTypes;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputEditText tiltComment;

  @NonNull
  public final TextInputEditText tiltName;

  @NonNull
  public final TextInputEditText tiltPhone;

  @NonNull
  public final MaterialTextView tvAccessEnvironmentLabel;

  @NonNull
  public final MaterialTextView tvAddAddress;

  @NonNull
  public final MaterialTextView tvAdditionalTermsLabel;

  @NonNull
  public final MaterialTextView tvCommentLabel;

  @NonNull
  public final MaterialTextView tvContactsLabel;

  @NonNull
  public final MaterialTextView tvDeliveryTimeLabel;

  @NonNull
  public final MaterialTextView tvPaymentVariantLabel;

  @NonNull
  public final MaterialTextView tvPhoneLabel;

  @NonNull
  public final MaterialTextView tvSelectAddress;

  @NonNull
  public final MaterialTextView tvSelectCafeLabel;

  @NonNull
  public final MaterialTextView tvYourAddressLabel;

  public FragmentOrderDeliveryTabBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCheckBox chbContactlessDelivery, @NonNull MaterialCheckBox chbNeedHelp,
      @NonNull LayoutDeliveryTimeBinding layoutDeliveryTime, @NonNull LinearLayout layoutForm,
      @NonNull RecyclerView rvAddresses, @NonNull RecyclerView rvCafeList,
      @NonNull RecyclerView rvPaymentTypes, @NonNull TextInputLayout tilComment,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPhone,
      @NonNull TextInputEditText tiltComment, @NonNull TextInputEditText tiltName,
      @NonNull TextInputEditText tiltPhone, @NonNull MaterialTextView tvAccessEnvironmentLabel,
      @NonNull MaterialTextView tvAddAddress, @NonNull MaterialTextView tvAdditionalTermsLabel,
      @NonNull MaterialTextView tvCommentLabel, @NonNull MaterialTextView tvContactsLabel,
      @NonNull MaterialTextView tvDeliveryTimeLabel,
      @NonNull MaterialTextView tvPaymentVariantLabel, @NonNull MaterialTextView tvPhoneLabel,
      @NonNull MaterialTextView tvSelectAddress, @NonNull MaterialTextView tvSelectCafeLabel,
      @NonNull MaterialTextView tvYourAddressLabel) {
    this.rootView = rootView;
    this.chbContactlessDelivery = chbContactlessDelivery;
    this.chbNeedHelp = chbNeedHelp;
    this.layoutDeliveryTime = layoutDeliveryTime;
    this.layoutForm = layoutForm;
    this.rvAddresses = rvAddresses;
    this.rvCafeList = rvCafeList;
    this.rvPaymentTypes = rvPaymentTypes;
    this.tilComment = tilComment;
    this.tilName = tilName;
    this.tilPhone = tilPhone;
    this.tiltComment = tiltComment;
    this.tiltName = tiltName;
    this.tiltPhone = tiltPhone;
    this.tvAccessEnvironmentLabel = tvAccessEnvironmentLabel;
    this.tvAddAddress = tvAddAddress;
    this.tvAdditionalTermsLabel = tvAdditionalTermsLabel;
    this.tvCommentLabel = tvCommentLabel;
    this.tvContactsLabel = tvContactsLabel;
    this.tvDeliveryTimeLabel = tvDeliveryTimeLabel;
    this.tvPaymentVariantLabel = tvPaymentVariantLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSelectCafeLabel = tvSelectCafeLabel;
    this.tvYourAddressLabel = tvYourAddressLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDeliveryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDeliveryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a given parent only shapes the root's layout
    // parameters. When attachToParent is true, parent must be non-null, because addView is called
    // on it directly before binding.
    View root = inflater.inflate(R.layout.fragment_order_delivery_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDeliveryTabBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single throw below. id is overwritten
    // just before each search, so after a break it names the first missing view in this order. For
    // example, if both tilName and tvPhoneLabel are absent, the message reports tilName, since it
    // is searched earlier.
    missingId: {
      id = R.id.chbContactlessDelivery;
      MaterialCheckBox chbContactlessDelivery = ViewBindings.findChildViewById(rootView, id);
      if (chbContactlessDelivery == null) {
        break missingId;
      }

      id = R.id.chbNeedHelp;
      MaterialCheckBox chbNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (chbNeedHelp == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryTime;
      // Looked up as a plain View, because its wrapping into a typed binding is left to
      // LayoutDeliveryTimeBinding.bind on the next step.
      View layoutDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryTime == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so anything it throws is seen
      // ahead of a view missing later in this list.
      LayoutDeliveryTimeBinding binding_layoutDeliveryTime = LayoutDeliveryTimeBinding.bind(layoutDeliveryTime);

      id = R.id.layoutForm;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.rvCafeList;
      RecyclerView rvCafeList = ViewBindings.findChildViewById(rootView, id);
      if (rvCafeList == null) {
        break missingId;
      }

      id = R.id.rvPaymentTypes;
      RecyclerView rvPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentTypes == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = ViewBindings.findChildViewById(rootView, id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tiltComment;
      TextInputEditText tiltComment = ViewBindings.findChildViewById(rootView, id);
      if (tiltComment == null) {
        break missingId;
      }

      id = R.id.tiltName;
      TextInputEditText tiltName = ViewBindings.findChildViewById(rootView, id);
      if (tiltName == null) {
        break missingId;
      }

      id = R.id.tiltPhone;
      TextInputEditText tiltPhone = ViewBindings.findChildViewById(rootView, id);
      if (tiltPhone == null) {
        break missingId;
      }

      id = R.id.tvAccessEnvironmentLabel;
      MaterialTextView tvAccessEnvironmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessEnvironmentLabel == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      MaterialTextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvAdditionalTermsLabel;
      MaterialTextView tvAdditionalTermsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalTermsLabel == null) {
        break missingId;
      }

      id = R.id.tvCommentLabel;
      MaterialTextView tvCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLabel == null) {
        break missingId;
      }

      id = R.id.tvContactsLabel;
      MaterialTextView tvContactsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTimeLabel;
      MaterialTextView tvDeliveryTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentVariantLabel;
      MaterialTextView tvPaymentVariantLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentVariantLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      MaterialTextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectAddress;
      MaterialTextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tvSelectCafeLabel;
      MaterialTextView tvSelectCafeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCafeLabel == null) {
        break missingId;
      }

      id = R.id.tvYourAddressLabel;
      MaterialTextView tvYourAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYourAddressLabel == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast needs the layout root to be a
      // NestedScrollView and throws ClassCastException otherwise.
      return new FragmentOrderDeliveryTabBinding((NestedScrollView) rootView,
          chbContactlessDelivery, chbNeedHelp, binding_layoutDeliveryTime, layoutForm, rvAddresses,
          rvCafeList, rvPaymentTypes, tilComment, tilName, tilPhone, tiltComment, tiltName,
          tiltPhone, tvAccessEnvironmentLabel, tvAddAddress, tvAdditionalTermsLabel, tvCommentLabel,
          tvContactsLabel, tvDeliveryTimeLabel, tvPaymentVariantLabel, tvPhoneLabel, tvSelectAddress,
          tvSelectCafeLabel, tvYourAddressLabel);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:type/entry
    // form, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
