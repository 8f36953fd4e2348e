/*
 * Gives typed access to the item_contact_with_support layout: a ConstraintLayout root with a
 * divider View, an icon and two text views. The inflate overloads inflate the layout and call
 * bind. bind checks the four children in order and builds the holder only when all are present.
 * Otherwise it throws, naming the first absent child. The root is kept only as rootView, with no
 * second field pointing at it.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talneno.as.R;

public final class ItemContactWithSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvMakeAnAction;

  public ItemContactWithSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivIcon, @NonNull TextView tvContact,
      @NonNull TextView tvMakeAnAction) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvContact = tvContact;
    this.tvMakeAnAction = tvMakeAnAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactWithSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactWithSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root because attach is false. attachToParent then adds
    // that root itself, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_contact_with_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactWithSupportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvMakeAnAction;
      TextView tvMakeAnAction = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeAnAction == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found. A missing child is therefore
      // reported before a root of the wrong type would throw ClassCastException.
      return new ItemContactWithSupportBinding((ConstraintLayout) rootView, divider, ivIcon,
          tvContact, tvMakeAnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
