/*
 * Binds a layout whose root is a ClickableDisableRadioButton and looks up no child views. inflate
 * creates the view from R.layout.item_stroke_radio_button and passes it to bind, which null-checks
 * the view and casts it.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneno.as.R;
import ru.talneno.as.presentation.ui.view.ClickableDisableRadioButton;

public final class ItemStrokeRadioButtonBinding implements ViewBinding {

	@NonNull public final ClickableDisableRadioButton rootView;

	public ItemStrokeRadioButtonBinding(@NonNull ClickableDisableRadioButton rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public ClickableDisableRadioButton getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemStrokeRadioButtonBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new ItemStrokeRadioButtonBinding((ClickableDisableRadioButton) rootView);
	}

	@NonNull
	public static ItemStrokeRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemStrokeRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only so the inflater can build layout params for it. Attaching is
		// done separately below, and calling with attachToParent true and a null parent fails at
		// addView.
		View root = inflater.inflate(R.layout.item_stroke_radio_button, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

}
