/*
 * Gives typed, final references to the address form's views, so callers need no ID lookups of
 * their own. Both inflate overloads end in bind, which checks twenty-one child IDs in a fixed
 * order. It then either builds the holder with every view found or throws a NullPointerException
 * naming the first ID with no match. Each field is set once by the constructor, and getRoot
 * returns the view to display.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing the
 * concrete layout.
 */
public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView atvBuilding;

  @NonNull
  public final MaterialAutoCompleteTextView atvStreet;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputEditText edApartment;

  @NonNull
  public final TextInputEditText edEntrance;

  @NonNull
  public final TextInputEditText edFloor;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchMaterial switchHouse;

  /**
   * The TextInputLayout fields sit apart from the TextInputEditText fields, so a caller can set an
   * error or hint on a layout while reading text from an edit text.
   */
  @NonNull
  public final TextInputLayout tilApartment;

  @NonNull
  public final TextInputLayout tilBuilding;

  @NonNull
  public final TextInputLayout tilEntrance;

  @NonNull
  public final TextInputLayout tilFloor;

  @NonNull
  public final TextInputLayout tilStreet;

  @NonNull
  public final MaterialTextView tvApartment;

  @NonNull
  public final MaterialTextView tvBuilding;

  @NonNull
  public final MaterialTextView tvEntrance;

  @NonNull
  public final MaterialTextView tvFloor;

  @NonNull
  public final MaterialTextView tvPrivateHouse;

  @NonNull
  public final MaterialTextView tvStreet;

  public FragmentAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView atvBuilding,
      @NonNull MaterialAutoCompleteTextView atvStreet, @NonNull MaterialButton btnSave,
      @NonNull LinearLayout content, @NonNull TextInputEditText edApartment,
      @NonNull TextInputEditText edEntrance, @NonNull TextInputEditText edFloor,
      @NonNull ProgressBar progress, @NonNull NestedScrollView scrollView,
      @NonNull SwitchMaterial switchHouse, @NonNull TextInputLayout tilApartment,
      @NonNull TextInputLayout tilBuilding, @NonNull TextInputLayout tilEntrance,
      @NonNull TextInputLayout tilFloor, @NonNull TextInputLayout tilStreet,
      @NonNull MaterialTextView tvApartment, @NonNull MaterialTextView tvBuilding,
      @NonNull MaterialTextView tvEntrance, @NonNull MaterialTextView tvFloor,
      @NonNull MaterialTextView tvPrivateHouse, @NonNull MaterialTextView tvStreet) {
    this.rootView = rootView;
    this.atvBuilding = atvBuilding;
    this.atvStreet = atvStreet;
    this.btnSave = btnSave;
    this.content = content;
    this.edApartment = edApartment;
    this.edEntrance = edEntrance;
    this.edFloor = edFloor;
    this.progress = progress;
    this.scrollView = scrollView;
    this.switchHouse = switchHouse;
    this.tilApartment = tilApartment;
    this.tilBuilding = tilBuilding;
    this.tilEntrance = tilEntrance;
    this.tilFloor = tilFloor;
    this.tilStreet = tilStreet;
    this.tvApartment = tvApartment;
    this.tvBuilding = tvBuilding;
    this.tvEntrance = tvEntrance;
    this.tvFloor = tvFloor;
    this.tvPrivateHouse = tvPrivateHouse;
    this.tvStreet = tvStreet;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received, so showing it shows every view
   * held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes get no parent LayoutParams to build from, so
   * the caller supplies layout parameters when adding it somewhere later.
   */
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because that branch
   * calls addView on it.
   */
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. The parent, if any, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    // Attaching by hand with addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * The order of the checks decides which ID the exception names when several are absent. For
   * example, with both btnSave and tvFloor absent, btnSave is reported because it is checked
   * third.
   */
  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the failed
    // lookup.
    int id;
    // The labeled block works as a forward jump: each failed check breaks out, and full success
    // leaves only through the return inside it. The code after the block therefore runs only on
    // failure.
    missingId: {
      id = R.id.atvBuilding;
      // The search covers only views under rootView, so a view with this ID elsewhere in the
      // window is not found.
      MaterialAutoCompleteTextView atvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (atvBuilding == null) {
        break missingId;
      }

      id = R.id.atvStreet;
      MaterialAutoCompleteTextView atvStreet = ViewBindings.findChildViewById(rootView, id);
      if (atvStreet == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edApartment;
      TextInputEditText edApartment = ViewBindings.findChildViewById(rootView, id);
      if (edApartment == null) {
        break missingId;
      }

      id = R.id.edEntrance;
      TextInputEditText edEntrance = ViewBindings.findChildViewById(rootView, id);
      if (edEntrance == null) {
        break missingId;
      }

      id = R.id.edFloor;
      TextInputEditText edFloor = ViewBindings.findChildViewById(rootView, id);
      if (edFloor == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchHouse;
      SwitchMaterial switchHouse = ViewBindings.findChildViewById(rootView, id);
      if (switchHouse == null) {
        break missingId;
      }

      id = R.id.tilApartment;
      TextInputLayout tilApartment = ViewBindings.findChildViewById(rootView, id);
      if (tilApartment == null) {
        break missingId;
      }

      id = R.id.tilBuilding;
      TextInputLayout tilBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tilBuilding == null) {
        break missingId;
      }

      id = R.id.tilEntrance;
      TextInputLayout tilEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tilEntrance == null) {
        break missingId;
      }

      id = R.id.tilFloor;
      TextInputLayout tilFloor = ViewBindings.findChildViewById(rootView, id);
      if (tilFloor == null) {
        break missingId;
      }

      id = R.id.tilStreet;
      TextInputLayout tilStreet = ViewBindings.findChildViewById(rootView, id);
      if (tilStreet == null) {
        break missingId;
      }

      id = R.id.tvApartment;
      MaterialTextView tvApartment = ViewBindings.findChildViewById(rootView, id);
      if (tvApartment == null) {
        break missingId;
      }

      id = R.id.tvBuilding;
      MaterialTextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tvEntrance;
      MaterialTextView tvEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrance == null) {
        break missingId;
      }

      id = R.id.tvFloor;
      MaterialTextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tvPrivateHouse;
      MaterialTextView tvPrivateHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateHouse == null) {
        break missingId;
      }

      id = R.id.tvStreet;
      MaterialTextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast then requires the root itself
      // to be a ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentAddressBinding((ConstraintLayout) rootView, atvBuilding, atvStreet,
          btnSave, content, edApartment, edEntrance, edFloor, progress, scrollView, switchHouse,
          tilApartment, tilBuilding, tilEntrance, tilFloor, tilStreet, tvApartment, tvBuilding,
          tvEntrance, tvFloor, tvPrivateHouse, tvStreet);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message names the
    // view instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; callers that want to recover must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
