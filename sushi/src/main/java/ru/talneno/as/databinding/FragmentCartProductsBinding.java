/*
 * Gives typed, final references to the id-bearing views of the fragment_cart_products layout,
 * whose root is a ConstraintLayout. inflate builds the view tree and delegates to bind, which
 * resolves each child by id in a fixed order and passes the results to the constructor, throwing a
 * NullPointerException that names the first absent id. getRoot then exposes the root for the
 * fragment to return.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class FragmentCartProductsBinding implements ViewBinding {
  /**
   * bind casts the layout root to ConstraintLayout, so the layout file must keep that type as its
   * top element.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoToMenu;

  /**
   * The Guidelines are looked up like any other child, so removing either one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final Guideline start;

  @NonNull
  public final MaterialTextView textCart;

  public FragmentCartProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoToMenu, @NonNull Guideline end,
      @NonNull LinearLayout layoutEmpty, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCart, @NonNull Guideline start, @NonNull MaterialTextView textCart) {
    this.rootView = rootView;
    this.btnGoToMenu = btnGoToMenu;
    this.end = end;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.rvCart = rvCart;
    this.start = start;
    this.textCart = textCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than parent; attaching, when
    // asked, is done on the next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if rvCart is absent, the lookups for btnGoToMenu, end, layoutEmpty and
   * progressBar succeed, id is left at R.id.rvCart and the exception message ends with the
   * resource name of rvCart.
   */
  @NonNull
  public static FragmentCartProductsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnGoToMenu;
      MaterialButton btnGoToMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMenu == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The lookup uses the layout id text_cart, whose name differs from the field textCart;
      // renaming the id in the layout means changing this line as well.
      id = R.id.text_cart;
      MaterialTextView textCart = ViewBindings.findChildViewById(rootView, id);
      if (textCart == null) {
        break missingId;
      }

      return new FragmentCartProductsBinding((ConstraintLayout) rootView, btnGoToMenu, end,
          layoutEmpty, progressBar, rvCart, start, textCart);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
