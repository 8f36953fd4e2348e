/*
 * Gives typed access to every view of the dialog_auto_rub layout under a FrameLayout root. These
 * are three buttons, an input field with its TextInputLayout, an arrow image button, three
 * LinearLayout sections, a progress bar and two text views. Instances come from either inflate
 * overload, both of which end in bind, or from bind called on an existing tree. bind resolves all
 * twelve children one at a time and constructs the binding only when every one is found. The first
 * missing child aborts the bind with an exception.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class DialogAutoRubBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final MaterialButton btnContinueSuccess;

    /**
     * edValue and tilValue are looked up independently by their own IDs, so the binding never
     * checks that this edit text sits inside that TextInputLayout.
     */
    @NonNull
    public final TextInputEditText edValue;

    @NonNull
    public final AppCompatImageButton ivArrow;

    /**
     * The three LinearLayout sections are distinct fields with distinct IDs, and bind requires all
     * of them to exist at once.
     */
    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout layoutEdit;

    @NonNull
    public final LinearLayout layoutSuccess;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextInputLayout tilValue;

    @NonNull
    public final MaterialTextView tvInputTitle;

    @NonNull
    public final MaterialTextView tvLoyaltyCoast;

    /**
     * Stores the references exactly as given, with no lookups or checks. bind is what guarantees
     * every argument is non-null; direct callers must supply non-null views themselves.
     */
    public DialogAutoRubBinding(
            @NonNull FrameLayout rootView,
            @NonNull MaterialButton btnCancel,
            @NonNull MaterialButton btnConfirm,
            @NonNull MaterialButton btnContinueSuccess,
            @NonNull TextInputEditText edValue,
            @NonNull AppCompatImageButton ivArrow,
            @NonNull LinearLayout layoutContent,
            @NonNull LinearLayout layoutEdit,
            @NonNull LinearLayout layoutSuccess,
            @NonNull ProgressBar progressBar,
            @NonNull TextInputLayout tilValue,
            @NonNull MaterialTextView tvInputTitle,
            @NonNull MaterialTextView tvLoyaltyCoast
    ) {
        this.rootView = rootView;

        this.btnCancel = btnCancel;

        this.btnConfirm = btnConfirm;

        this.btnContinueSuccess = btnContinueSuccess;

        this.edValue = edValue;

        this.ivArrow = ivArrow;

        this.layoutContent = layoutContent;

        this.layoutEdit = layoutEdit;

        this.layoutSuccess = layoutSuccess;

        this.progressBar = progressBar;

        this.tilValue = tilValue;

        this.tvInputTitle = tvInputTitle;

        this.tvLoyaltyCoast = tvLoyaltyCoast;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAutoRubBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, leaving the caller to place the root, for example
        // as dialog content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAutoRubBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is never passed to the inflater. The parent only contributes layout
        // parameters, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.dialog_auto_rub, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, otherwise this call throws
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAutoRubBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after any failed check it still names the
        // view that was missing.
        int id;

        // Lookups follow the same order as the fields. Each is reached only if all earlier ones
        // succeeded, so at most one missing ID is ever reported per call.
        id = R.id.btnCancel;
        MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btnConfirm;
            MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm != null) {
                id = R.id.btnContinueSuccess;
                MaterialButton btnContinueSuccess = ViewBindings.findChildViewById(rootView, id);
                if (btnContinueSuccess != null) {
                    id = R.id.edValue;
                    TextInputEditText edValue = ViewBindings.findChildViewById(rootView, id);
                    if (edValue != null) {
                        id = R.id.ivArrow;
                        AppCompatImageButton ivArrow = ViewBindings.findChildViewById(rootView, id);
                        if (ivArrow != null) {
                            id = R.id.layoutContent;
                            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
                            if (layoutContent != null) {
                                id = R.id.layoutEdit;
                                LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
                                if (layoutEdit != null) {
                                    id = R.id.layoutSuccess;
                                    LinearLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutSuccess != null) {
                                        id = R.id.progressBar;
                                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar != null) {
                                            id = R.id.tilValue;
                                            // Like the other lookups, the result is assigned to
                                            // the field's declared type. A view with this ID but
                                            // of a different class throws ClassCastException
                                            // instead of reaching the missing-view path.
                                            TextInputLayout tilValue = ViewBindings.findChildViewById(rootView, id);
                                            if (tilValue != null) {
                                                id = R.id.tvInputTitle;
                                                MaterialTextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (tvInputTitle != null) {
                                                    id = R.id.tvLoyaltyCoast;
                                                    MaterialTextView tvLoyaltyCoast = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvLoyaltyCoast != null) {
                                                        // The root itself is cast to FrameLayout, so binding
                                                        // a tree whose root is another ViewGroup type fails
                                                        // here after all twelve children were found.
                                                        return new DialogAutoRubBinding((FrameLayout) rootView,
                                                                btnCancel,
                                                                btnConfirm,
                                                                btnContinueSuccess,
                                                                edValue,
                                                                ivArrow,
                                                                layoutContent,
                                                                layoutEdit,
                                                                layoutSuccess,
                                                                progressBar,
                                                                tilValue,
                                                                tvInputTitle,
                                                                tvLoyaltyCoast
                                                        );
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup up to progressBar succeeds but tilValue is absent, id equals
        // R.id.tilValue and the message names that resource. Callers that want to recover must
        // catch NullPointerException, since no other exception type is used.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
