/*
 * Wraps a layout whose root is a single RadioButton in a ViewBinding. inflate builds the view from
 * R.layout.item_radiobutton_small and passes it to bind, which checks it, casts it and stores it
 * as the root. No child views are looked up, so the binding holds only that one view.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneno.as.R;

public final class ItemRadiobuttonSmallBinding implements ViewBinding {

	@NonNull public final RadioButton rootView;

	public ItemRadiobuttonSmallBinding(@NonNull RadioButton rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public RadioButton getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemRadiobuttonSmallBinding bind(@NonNull View rootView) {
		// Casting null would succeed without error, so a null view is rejected here with an
		// exception that names the parameter.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new ItemRadiobuttonSmallBinding((RadioButton) rootView);
	}

	@NonNull
	public static ItemRadiobuttonSmallBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemRadiobuttonSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_radiobutton_small, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

}
