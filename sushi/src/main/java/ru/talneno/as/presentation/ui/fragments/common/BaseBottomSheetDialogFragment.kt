/*
 * Base class for bottom-sheet dialogs that inflate a given layout, open fully expanded at content
 * height with a rounded Material background, and connect to an optional view model. onCreate
 * starts collecting effects, and onViewCreated calls bind and then starts collecting states and
 * actions. Subclasses react by overriding the empty hooks. The subscribe methods read viewModel
 * only once, when they are called, so it must already be non-null by then or nothing is collected.
 */
package ru.talneno.`as`.presentation.ui.fragments.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

abstract class BaseBottomSheetDialogFragment(
    val layoutRes: Int,
    @StyleRes
    val shapeAppearanceStyle: Int
) : BottomSheetDialogFragment() {

    open val viewModel: BaseViewModel? = null

    abstract val binding : ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeToEffectsObserver()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme is the fragment's own theme, so the dialog follows any style set on the fragment.
        val bottomSheetDialog: Dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet is adjusted in the show listener, which runs each time the dialog is shown.
        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)

                val layoutParams = bottomSheet.getLayoutParams()
                // WRAP_CONTENT makes the sheet only as tall as its content, not the full parent
                // height.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                bottomSheet.layoutParams = layoutParams

                // With skipCollapsed, dragging down hides the sheet instead of stopping at the
                // collapsed peek height, and it opens straight in the expanded state.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // Re-use Material rounded corner background instead of rectangle
                ViewCompat.setBackground(bottomSheet, createMaterialShapeDrawable(bottomSheet))
            }
        }
        return bottomSheetDialog
    }

    /**
     * Builds a shape from shapeAppearanceStyle with no default style attribute, then copies fill,
     * tint, elevation and stroke from the current background, so only the outline changes.
     */
    fun createMaterialShapeDrawable(bottomSheet: View): MaterialShapeDrawable {
        val shapeAppearanceModel = ShapeAppearanceModel
            .builder(context, 0, shapeAppearanceStyle)
            .build();
        val currentMaterialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel);
        currentMaterialShapeDrawable.initializeElevationOverlay(context);
        // If the sheet has no background, the new drawable keeps its default colours and zero
        // stroke.
        val background = bottomSheet.background as MaterialShapeDrawable?
        if (background != null) {
            currentMaterialShapeDrawable.fillColor = background.fillColor;
            currentMaterialShapeDrawable.tintList = background.tintList;
            currentMaterialShapeDrawable.elevation = background.elevation;
            currentMaterialShapeDrawable.strokeWidth = background.strokeWidth;
            currentMaterialShapeDrawable.strokeColor = background.strokeColor;
        }
        return currentMaterialShapeDrawable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bind()
        subscribeToViewObservers()
    }

    /** Binding view and components */
    open fun bind() {

    }

    open fun subscribeToEffectsObserver() {
        viewModel?.let { model ->
            lifecycleScope.launchWhenCreated {
                model.viewEffects.collect {
                    // Null emissions are skipped, so the hook never receives null.
                    it?.let { observeViewEffects(it) }
                }
            }
        }
    }

    open fun observeViewEffects(effect: BaseViewModel.Effect) {

    }

    open fun subscribeToViewObservers() {
        viewModel?.let { model ->
            lifecycleScope.launchWhenStarted {
                model.viewStates.collect {
                    it?.let { observeViewState(it) }
                }
            }
            lifecycleScope.launchWhenStarted {
                model.viewActions.collect {
                    it?.let { observeViewAction(it) }
                }
            }
        }
    }

    open fun observeViewState(state: BaseViewModel.State) {

    }

    open fun observeViewAction(action: BaseViewModel.Action) {

    }

    /** Show some toast with message from resources */
    open fun showToastMessage(@StringRes message: Int?, duration: Int = Toast.LENGTH_SHORT) {
        // A null resource id shows nothing.
        message?.let {
            Toast.makeText(requireContext(), it, duration).show()
        }
    }
}
