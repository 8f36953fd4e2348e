/*
 * Base for bottom sheet dialogs that open at full screen height. The dialog built in
 * onCreateDialog stretches the sheet container, expands it with no collapsed stop and, when a
 * shape style is given, swaps its background for a shaped drawable that keeps the old paint.
 * Subclasses supply the layout, a binding and optionally a view model. Effects are collected from
 * onCreate, while states and actions are collected once the view exists, and each is passed to an
 * empty overridable hook.
 */
package ru.talneno.`as`.presentation.ui.fragments.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.LayoutRes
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

@Suppress("LeakingThis")
abstract class FullscreenBottomSheetDialogFragment(
    @LayoutRes private val layoutRes: Int,
    @StyleRes private val shapeAppearanceStyle: Int?
) : BottomSheetDialogFragment() {

    /**
     * Read in onCreate through subscribeToEffectsObserver, so an override must already return its
     * model by then; while null, no flow is collected.
     */
    open val viewModel: BaseViewModel? = null

    /**
     * Read only when the dialog is shown, so a change made after that leaves the current sheet as
     * it is.
     */
    var isDraggable = true

    abstract val binding: ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeToEffectsObserver()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            // Expand the sheet to full height once the dialog is shown
            setOnShowListener {
                (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    // The height is set to MATCH_PARENT and written back so the sheet fills the
                    // window instead of wrapping its content.
                    val layoutParams = sheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    sheet.layoutParams = layoutParams
                    // With the collapsed state skipped, a downward drag goes straight to hidden
                    // rather than stopping at peek height.
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // A null style keeps the background that comes from the theme.
                    shapeAppearanceStyle?.let { style ->
                        ViewCompat.setBackground(sheet, createMaterialShapeDrawable(sheet, style))
                    }
                    behavior.isDraggable = isDraggable
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bind()
        subscribeToObservers()
    }

    private fun createMaterialShapeDrawable(view: View, shapeAppearanceRes: Int) : MaterialShapeDrawable {
        // The shape is built from the style resource with no default style attribute.
        val shapeAppearance = ShapeAppearanceModel.builder(context, 0, shapeAppearanceRes).build()
        val drawableOld = MaterialShapeDrawable(shapeAppearance)
        drawableOld.initializeElevationOverlay(context)
        // When the old background is null the new drawable keeps its own defaults; otherwise fill,
        // tint, elevation and stroke are copied so that only the outline changes.
        val materialShapeDrawableOld = view.background as MaterialShapeDrawable?
        materialShapeDrawableOld?.let {
            drawableOld.fillColor = materialShapeDrawableOld.fillColor
            drawableOld.tintList = materialShapeDrawableOld.tintList
            drawableOld.elevation = materialShapeDrawableOld.elevation
            drawableOld.strokeWidth = materialShapeDrawableOld.strokeWidth
            drawableOld.strokeColor = materialShapeDrawableOld.strokeColor
        }
        return drawableOld
    }

    protected open fun bind() {}

    protected open fun observeViewState(viewState: BaseViewModel.State) {}

    protected open fun observeViewEffects(viewEffects: BaseViewModel.Effect) {}

    protected open fun observeViewAction(viewAction: BaseViewModel.Action) {}

    /**
     * A null resource id shows nothing, so callers can pass an optional message straight through.
     */
    open fun showToastMessage(@StringRes message: Int?, duration: Int = Toast.LENGTH_SHORT) {
        message?.let {
            Toast.makeText(requireContext(), it, duration).show()
        }
    }

    protected open fun subscribeToEffectsObserver() {
        viewModel?.apply {
            // This uses the fragment's scope, not the view's, so effects keep arriving between
            // onDestroyView and onDestroy, and hooks must not assume a view exists; null emissions
            // are skipped.
            lifecycleScope.launchWhenCreated {
                viewEffects.collect {
                    it?.run { observeViewEffects(this) }
                }
            }
        }
    }

    protected open fun subscribeToObservers() {
        viewModel?.apply {
            // Collection pauses whenever the fragment drops below STARTED.
            lifecycleScope.launchWhenStarted {
                viewStates.collect {
                    it?.run { observeViewState(this) }
                }
            }
            lifecycleScope.launchWhenStarted {
                viewActions.collect {
                    it?.run { observeViewAction(it) }
                }
            }
        }
    }

}
