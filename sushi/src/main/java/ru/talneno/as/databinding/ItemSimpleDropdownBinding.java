/*
 * Binds the dropdown item layout, whose root is a MaterialTextView, to typed fields. inflate
 * creates the view from R.layout.item_simple_dropdown and passes it to bind, which casts the root
 * once and stores it in both fields.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class ItemSimpleDropdownBinding implements ViewBinding {

	@NonNull public final MaterialTextView rootView;

	@NonNull public final MaterialTextView tvSuggest;

	public ItemSimpleDropdownBinding(
			@NonNull MaterialTextView rootView,
			@NonNull MaterialTextView tvSuggest) {
		this.rootView = rootView;
		this.tvSuggest = tvSuggest;
	}

	@Override
	@NonNull
	public MaterialTextView getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemSimpleDropdownBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The text view is the layout root itself, so tvSuggest and rootView refer to the same
		// object. A root of any other type throws ClassCastException here.
		MaterialTextView tvSuggest = (MaterialTextView) rootView;

		return new ItemSimpleDropdownBinding((MaterialTextView) rootView, tvSuggest);
	}

	@NonNull
	public static ItemSimpleDropdownBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemSimpleDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_simple_dropdown, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

}
