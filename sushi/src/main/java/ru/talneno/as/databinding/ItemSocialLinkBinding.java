/*
 * Binds a layout with a FrameLayout root that holds an AppCompatImageView with id ivSocLink.
 * inflate builds the view from R.layout.item_social_link and calls bind, which looks up that child
 * by id and builds the binding only if the child is found.
 */
package ru.talneno.as.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talneno.as.R;

public final class ItemSocialLinkBinding implements ViewBinding {

	@NonNull public final FrameLayout rootView;

	@NonNull public final AppCompatImageView ivSocLink;

	public ItemSocialLinkBinding(
			@NonNull FrameLayout rootView,
			@NonNull AppCompatImageView ivSocLink) {
		this.rootView = rootView;
		this.ivSocLink = ivSocLink;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemSocialLinkBinding bind(@NonNull View rootView) {

		int id;
		// The labeled block lets a failed lookup jump past the constructor call to the error path,
		// while id still holds the id that was being searched for.
		missingId: {
			id = R.id.ivSocLink;
			AppCompatImageView ivSocLink = ViewBindings.findChildViewById(rootView, id);
			if (ivSocLink == null) {
				break missingId;
			}

			return new ItemSocialLinkBinding((FrameLayout) rootView, ivSocLink);
		}
		// The numeric id is turned into its resource name, so the exception message names the
		// missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_social_link, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

}
