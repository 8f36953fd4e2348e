/*
 * Binds the bottom_phones layout, which has a ConstraintLayout root with a phone RecyclerView and
 * a city label text view. bind resolves the RecyclerView first and the label second, so a missing
 * RecyclerView is the one reported even when the label is also absent. Both inflate overloads
 * delegate to bind after building the tree.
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

import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class BottomPhonesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvPhones;

    @NonNull
    public final MaterialTextView tvCityLabel;

    public BottomPhonesBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvPhones,
            @NonNull MaterialTextView tvCityLabel
    ) {
        this.rootView = rootView;

        this.rvPhones = rvPhones;

        this.tvCityLabel = tvCityLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPhonesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPhonesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching so that attaching stays under the explicit check below, while
        // a non-null parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.bottom_phones, parent, false);
        if (attachToParent) {
            // Appends the root as the parent's last child; a null parent with attachToParent true
            // fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomPhonesBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.rvPhones;
        RecyclerView rvPhones = ViewBindings.findChildViewById(rootView, id);
        if (rvPhones != null) {
            id = R.id.tvCityLabel;
            MaterialTextView tvCityLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCityLabel != null) {
                // Requires the root to be a ConstraintLayout; getRoot then returns it with that
                // type and no further cast.
                return new BottomPhonesBinding((ConstraintLayout) rootView,
                        rvPhones,
                        tvCityLabel
                );
            }
        }
        // id still holds the ID whose lookup failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
