/*
 * Binds a layout whose root is a CheckedTextView. inflate builds it from
 * R.layout.item_subcategory, and bind casts the root into the single field.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneno.as.R;

public final class ItemSubcategoryBinding implements ViewBinding {

	@NonNull public final CheckedTextView rootView;

	public ItemSubcategoryBinding(@NonNull CheckedTextView rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public CheckedTextView getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemSubcategoryBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// A root of any type other than CheckedTextView fails here with ClassCastException, so the
		// layout root and this class must change together.
		return new ItemSubcategoryBinding((CheckedTextView) rootView);
	}

	@NonNull
	public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root gets no layout params from a container and is not
		// attached anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_subcategory, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

}
