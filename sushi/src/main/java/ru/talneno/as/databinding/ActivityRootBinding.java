/*
 * Holds typed references to the root, app bar and toolbar of the activity_root layout, so callers
 * reach those views without repeated lookups. Both inflate overloads end in bind, which finds each
 * required child by ID. It throws naming the first absent ID, and otherwise hands all three views
 * to the constructor.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.talneno.as.R;

public final class ActivityRootBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarMain;

    @NonNull
    public final MaterialToolbar toolbarMain;

    public ActivityRootBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarMain,
            @NonNull MaterialToolbar toolbarMain
    ) {
        this.rootView = rootView;

        this.appBarMain = appBarMain;

        this.toolbarMain = toolbarMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout parameters derived from a parent
        // until a caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRootBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is never told to attach, so here the parent only supplies layout
        // parameters. Attaching happens explicitly below, and when attachToParent is true the
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRootBinding bind(@NonNull View rootView) {
        int id;

        // Lookups run in a fixed order and id always holds the one just tried. If the app bar is
        // present but the toolbar is absent, the error names toolbarMain rather than appBarMain.
        id = R.id.appBarMain;
        AppBarLayout appBarMain = ViewBindings.findChildViewById(rootView, id);
        if (appBarMain != null) {
            id = R.id.toolbarMain;
            MaterialToolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMain != null) {
                // The root is cast to ConstraintLayout, so binding a root of another type throws
                // ClassCastException even when both children exist.
                return new ActivityRootBinding((ConstraintLayout) rootView,
                        appBarMain,
                        toolbarMain
                );
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
