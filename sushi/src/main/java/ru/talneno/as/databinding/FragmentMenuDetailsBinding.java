/*
 * Binds the fragment_menu_details layout: a ConstraintLayout root with back and filter images, a
 * title text, a progress bar, menu and subcategory lists, and a search field with its input
 * layout. inflate creates the view tree from the layout resource and passes it to bind, which
 * looks up all eight children by ID in a fixed order. The binding is built only when every lookup
 * succeeds; otherwise the first ID not found is reported in a NullPointerException.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class FragmentMenuDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  /**
   * bind assigns the view under ivTitle as a MaterialTextView, so a view of another class under
   * that ID fails with ClassCastException there.
   */
  @NonNull
  public final MaterialTextView ivTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvSubcategories;

  @NonNull
  public final TextInputEditText tietSearch;

  @NonNull
  public final TextInputLayout tilSearch;

  public FragmentMenuDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivFilter, @NonNull MaterialTextView ivTitle,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvMenu,
      @NonNull RecyclerView rvSubcategories, @NonNull TextInputEditText tietSearch,
      @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivTitle = ivTitle;
    this.progress = progress;
    this.rvMenu = rvMenu;
    this.rvSubcategories = rvSubcategories;
    this.tietSearch = tietSearch;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attaching happens in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_menu_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order, from ivBack through tilSearch, and each one sets id
    // first. For example, if ivTitle and rvMenu were both absent, the message would name ivTitle,
    // the earlier one.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      MaterialTextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rvSubcategories;
      RecyclerView rvSubcategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSubcategories == null) {
        break missingId;
      }

      id = R.id.tietSearch;
      TextInputEditText tietSearch = ViewBindings.findChildViewById(rootView, id);
      if (tietSearch == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views, so every field of the binding is
      // non-null. The root must be a ConstraintLayout, or the cast throws.
      return new FragmentMenuDetailsBinding((ConstraintLayout) rootView, ivBack, ivFilter, ivTitle,
          progress, rvMenu, rvSubcategories, tietSearch, tilSearch);
    }
    // Converts the int ID of the failed lookup into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
