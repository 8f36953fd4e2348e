/*
 * Binds the dialog_confirm_action layout: a FrameLayout root with a ConstraintLayout content area,
 * two button rows each holding a close and a confirm button, a progress bar and a description
 * text. The two rows and their four buttons are distinct fields with distinct IDs, so each
 * close/confirm pair must be addressed through its own references. The inflate overloads build the
 * tree and pass it to bind. bind checks all nine children in order and throws on the first one it
 * cannot find.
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

public final class DialogConfirmActionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnClose;

    /**
     * btnCloseRev and btnClose are found by separate IDs; bind does not check which row either
     * button belongs to.
     */
    @NonNull
    public final MaterialButton btnCloseRev;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final MaterialButton btnConfirmRev;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final LinearLayout layoutButtonsReversed;

    /**
     * Declared as ConstraintLayout although the root is a FrameLayout. The view under this ID must
     * therefore be a ConstraintLayout, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialTextView tvDescription;

    /**
     * Assigns each argument unchanged. Only bind guarantees that all ten arguments are non-null
     * and of the declared types.
     */
    public DialogConfirmActionBinding(
            @NonNull FrameLayout rootView,
            @NonNull MaterialButton btnClose,
            @NonNull MaterialButton btnCloseRev,
            @NonNull MaterialButton btnConfirm,
            @NonNull MaterialButton btnConfirmRev,
            @NonNull LinearLayout layoutButtons,
            @NonNull LinearLayout layoutButtonsReversed,
            @NonNull ConstraintLayout layoutContent,
            @NonNull ProgressBar progressBar,
            @NonNull MaterialTextView tvDescription
    ) {
        this.rootView = rootView;

        this.btnClose = btnClose;

        this.btnCloseRev = btnCloseRev;

        this.btnConfirm = btnConfirm;

        this.btnConfirmRev = btnConfirmRev;

        this.layoutButtons = layoutButtons;

        this.layoutButtonsReversed = layoutButtonsReversed;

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
    public static DialogConfirmActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmActionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches; the optional attach below keeps attachment under the
        // caller's flag while a parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_confirm_action, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this call throw, so the flag is only
            // valid together with a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmActionBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the failure path can report exactly which required
        // view was absent.
        int id;

        // Each nested check is entered only after the previous lookup succeeded. Later IDs are
        // never searched once one is missing, and the first gap in the order is the one reported.
        id = R.id.btnClose;
        MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose != null) {
            id = R.id.btnCloseRev;
            MaterialButton btnCloseRev = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseRev != null) {
                id = R.id.btnConfirm;
                MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
                if (btnConfirm != null) {
                    id = R.id.btnConfirmRev;
                    MaterialButton btnConfirmRev = ViewBindings.findChildViewById(rootView, id);
                    if (btnConfirmRev != null) {
                        id = R.id.layoutButtons;
                        LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
                        if (layoutButtons != null) {
                            id = R.id.layoutButtonsReversed;
                            LinearLayout layoutButtonsReversed = ViewBindings.findChildViewById(rootView, id);
                            if (layoutButtonsReversed != null) {
                                id = R.id.layoutContent;
                                ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
                                if (layoutContent != null) {
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        id = R.id.tvDescription;
                                        MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                                        if (tvDescription != null) {
                                            // Cast of the root to FrameLayout happens only after
                                            // all nine children are found, so a wrongly typed root
                                            // still fails, just later than a missing child would.
                                            return new DialogConfirmActionBinding((FrameLayout) rootView,
                                                    btnClose,
                                                    btnCloseRev,
                                                    btnConfirm,
                                                    btnConfirmRev,
                                                    layoutButtons,
                                                    layoutButtonsReversed,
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
                }
            }
        }
        // Example: with both close buttons found but btnConfirm absent, id is R.id.btnConfirm and
        // the message ends with its resource name. The NullPointerException propagates out of
        // inflate too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
