/*
 * Binds the dialog_confirm_action_long_buttons layout: a FrameLayout root with a ConstraintLayout
 * content area, one button row holding a close and a confirm button, a progress bar and a
 * description text. Callers either inflate the layout, which then calls bind, or bind an existing
 * tree directly. bind requires all six children and throws on the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class DialogConfirmActionLongButtonsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final LinearLayout layoutButtons;

    /**
     * The view under this ID must be a ConstraintLayout; a different class throws
     * ClassCastException during bind rather than the missing-view exception.
     */
    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialTextView tvDescription;

    /**
     * Stores the views unchanged. The non-null guarantee comes from bind; direct construction
     * relies on the caller.
     */
    public DialogConfirmActionLongButtonsBinding(
            @NonNull FrameLayout rootView,
            @NonNull MaterialButton btnClose,
            @NonNull MaterialButton btnConfirm,
            @NonNull LinearLayout layoutButtons,
            @NonNull ConstraintLayout layoutContent,
            @NonNull ProgressBar progressBar,
            @NonNull MaterialTextView tvDescription
    ) {
        this.rootView = rootView;

        this.btnClose = btnClose;

        this.btnConfirm = btnConfirm;

        this.layoutButtons = layoutButtons;

        this.layoutContent = layoutContent;

        this.progressBar = progressBar;

        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmActionLongButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached and without
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmActionLongButtonsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is never asked to attach. The explicit attach below requires a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_confirm_action_long_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmActionLongButtonsBinding bind(@NonNull View rootView) {
        // Kept outside the nested checks so that, on failure, it still holds the ID whose lookup
        // returned null.
        int id;

        // Lookups run in field order, and each runs only after the previous one succeeded, so only
        // the first missing view is reported.
        id = R.id.btnClose;
        MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose != null) {
            id = R.id.btnConfirm;
            MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm != null) {
                id = R.id.layoutButtons;
                LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
                if (layoutButtons != null) {
                    id = R.id.layoutContent;
                    ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
                    if (layoutContent != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            id = R.id.tvDescription;
                            MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                            if (tvDescription != null) {
                                // The root is cast to FrameLayout only here, after all six
                                // children are found; any other root type throws
                                // ClassCastException.
                                return new DialogConfirmActionLongButtonsBinding((FrameLayout) rootView,
                                        btnClose,
                                        btnConfirm,
                                        layoutButtons,
                                        layoutContent,
                                        progressBar,
                                        tvDescription
                                );
                            }
                        }
                    }
                }
            }
        }
        // Example: with btnClose, btnConfirm and layoutButtons found but layoutContent absent, id
        // equals R.id.layoutContent and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
