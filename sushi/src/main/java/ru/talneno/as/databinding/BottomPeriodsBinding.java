/*
 * Wraps the bottom_periods layout, exposing its ConstraintLayout root, a next button, an item
 * RecyclerView and a title text view as final fields. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up the three children in turn and either constructs the
 * binding or throws with the name of the missing ID.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class BottomPeriodsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final MaterialTextView tvTitle;

    public BottomPeriodsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnNext,
            @NonNull RecyclerView rvItems,
            @NonNull MaterialTextView tvTitle
    ) {
        this.rootView = rootView;

        this.btnNext = btnNext;

        this.rvItems = rvItems;

        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPeriodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root carries no parent-derived layout
        // parameters until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPeriodsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attachment is always false at inflate time and done manually below, so the same bind
        // call serves both the attached and detached cases.
        View root = inflater.inflate(R.layout.bottom_periods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomPeriodsBinding bind(@NonNull View rootView) {
        // Declared outside the nested checks so the failure path can read whichever ID was being
        // looked up when a check came back null.
        int id;

        // Each nested check runs only if the previous view was found, so no later ID is searched
        // once one is missing.
        id = R.id.btnNext;
        MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
        if (btnNext != null) {
            id = R.id.rvItems;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems != null) {
                id = R.id.tvTitle;
                MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    return new BottomPeriodsBinding((ConstraintLayout) rootView,
                            btnNext,
                            rvItems,
                            tvTitle
                    );
                }
            }
        }
        // Reached only when a lookup returned null. For example, with btnNext and rvItems found
        // but tvTitle absent, id equals R.id.tvTitle and the exception message ends with that ID's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
