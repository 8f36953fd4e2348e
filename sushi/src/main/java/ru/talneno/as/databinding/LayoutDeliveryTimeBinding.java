/*
 * Binds the delivery-time layout, a FrameLayout root with nine descendant views, to typed fields.
 * inflate builds the tree from R.layout.layout_delivery_time and hands its root to bind. bind
 * looks up each view by id in a fixed order and calls the constructor only after every lookup
 * succeeds. The first id that finds nothing stops the lookups and raises an exception naming that
 * id, so a partly bound object is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.talneno.as.R;

public final class LayoutDeliveryTimeBinding implements ViewBinding {

	/**
	 * The root is kept apart from the looked-up children, and it is what getRoot returns.
	 */
	@NonNull public final FrameLayout rootView;

	@NonNull public final MaterialButton btnOtherTime;

	@NonNull public final FrameLayout layoutBtnOtherTime;

	@NonNull public final LinearLayout layoutOtherTime;

	@NonNull public final ProgressBar progress;

	@NonNull public final RecyclerView rvComingPeriods;

	@NonNull public final RecyclerView rvDays;

	@NonNull public final RecyclerView rvPartOfDays;

	@NonNull public final MaterialTextView tvDeliveryPeriodsWarning;

	/**
	 * Typed as plain View, so any view class in the layout is accepted for this id.
	 */
	@NonNull public final View viewOtherPeriodDot;

	public LayoutDeliveryTimeBinding(
			@NonNull FrameLayout rootView,
			@NonNull MaterialButton btnOtherTime,
			@NonNull FrameLayout layoutBtnOtherTime,
			@NonNull LinearLayout layoutOtherTime,
			@NonNull ProgressBar progress,
			@NonNull RecyclerView rvComingPeriods,
			@NonNull RecyclerView rvDays,
			@NonNull RecyclerView rvPartOfDays,
			@NonNull MaterialTextView tvDeliveryPeriodsWarning,
			@NonNull View viewOtherPeriodDot) {
		this.rootView = rootView;
		this.btnOtherTime = btnOtherTime;
		this.layoutBtnOtherTime = layoutBtnOtherTime;
		this.layoutOtherTime = layoutOtherTime;
		this.progress = progress;
		this.rvComingPeriods = rvComingPeriods;
		this.rvDays = rvDays;
		this.rvPartOfDays = rvPartOfDays;
		this.tvDeliveryPeriodsWarning = tvDeliveryPeriodsWarning;
		this.viewOtherPeriodDot = viewOtherPeriodDot;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutDeliveryTimeBinding bind(@NonNull View rootView) {

		int id;
		// Each lookup sets id before searching, so when a break leaves this block, id holds
		// exactly the view that was not found. For example, if btnOtherTime is found but
		// layoutBtnOtherTime is not, id equals R.id.layoutBtnOtherTime and the remaining seven
		// lookups never run.
		missingId: {
			id = R.id.btnOtherTime;
			MaterialButton btnOtherTime = ViewBindings.findChildViewById(rootView, id);
			if (btnOtherTime == null) {
				break missingId;
			}

			id = R.id.layoutBtnOtherTime;
			FrameLayout layoutBtnOtherTime = ViewBindings.findChildViewById(rootView, id);
			if (layoutBtnOtherTime == null) {
				break missingId;
			}

			id = R.id.layoutOtherTime;
			LinearLayout layoutOtherTime = ViewBindings.findChildViewById(rootView, id);
			if (layoutOtherTime == null) {
				break missingId;
			}

			id = R.id.progress;
			ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
			if (progress == null) {
				break missingId;
			}

			id = R.id.rvComingPeriods;
			RecyclerView rvComingPeriods = ViewBindings.findChildViewById(rootView, id);
			if (rvComingPeriods == null) {
				break missingId;
			}

			id = R.id.rvDays;
			RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
			if (rvDays == null) {
				break missingId;
			}

			id = R.id.rvPartOfDays;
			RecyclerView rvPartOfDays = ViewBindings.findChildViewById(rootView, id);
			if (rvPartOfDays == null) {
				break missingId;
			}

			id = R.id.tvDeliveryPeriodsWarning;
			MaterialTextView tvDeliveryPeriodsWarning = ViewBindings.findChildViewById(rootView, id);
			if (tvDeliveryPeriodsWarning == null) {
				break missingId;
			}

			id = R.id.viewOtherPeriodDot;
			View viewOtherPeriodDot = ViewBindings.findChildViewById(rootView, id);
			if (viewOtherPeriodDot == null) {
				break missingId;
			}

			// The root is cast to FrameLayout only here, after all nine children are present. A
			// root of another type throws ClassCastException instead of the missing-view error.
			return new LayoutDeliveryTimeBinding((FrameLayout) rootView, btnOtherTime,
					layoutBtnOtherTime, layoutOtherTime, progress, rvComingPeriods, rvDays,
					rvPartOfDays, tvDeliveryPeriodsWarning, viewOtherPeriodDot);
		}
		// getResourceName turns the numeric id into its full resource name for the exception
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static LayoutDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is given to the inflater, but the attach argument is forced to false, so
		// attaching happens at most once, through addView below. A true flag with a null parent
		// fails there.
		View root = inflater.inflate(R.layout.layout_delivery_time, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

}
