/*
 * Base for dialog fragments that show a view binding's root inside a Material alert dialog and
 * pass a view model's states, actions and effects to overridable hooks. Effects are collected from
 * onCreate, states and actions from onViewCreated. Subclasses supply binding and may override
 * viewModel; while it stays null, no collection starts.
 */
package ru.talneno.`as`.presentation.ui.fragments.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.talneno.`as`.R
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

abstract class BaseDialogFragment(private val layoutRes: Int) : DialogFragment() {

    open val viewModel: BaseViewModel? = null

    /**
     * Read in onCreateDialog, so it must be ready by then; its root becomes the dialog's view.
     */
    abstract val binding: ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing here rather than in onViewCreated keeps effect collection tied to the
        // fragment's lifecycle instead of each view.
        subscribeToEffectsObserver()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.Galvelia_Styles_AlertDialog)
            .setView(binding.root)
            .setBackgroundInsetBottom(resources.getDimensionPixelOffset(R.dimen.spacing_8))
            .setBackgroundInsetTop(resources.getDimensionPixelOffset(R.dimen.spacing_8))
            .create()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding runs first, so views are set up before the first state or action reaches the
        // hooks.
        bind()
        subscribeToViewObservers()
    }

    open fun observeViewState(state: BaseViewModel.State) = Unit

    open fun observeViewAction(action: BaseViewModel.Action) = Unit

    open fun observeViewEffects(effect: BaseViewModel.Effect) = Unit

    open fun bind() = Unit

    open fun subscribeToEffectsObserver() {
        viewModel?.also { vm ->
            lifecycleScope.launchWhenCreated {
                vm.viewEffects.collect { effect ->
                    effect?.also { observeViewEffects(it) }
                }
            }
        }
    }

    open fun subscribeToViewObservers() {
        viewModel?.also { vm ->
            lifecycleScope.launchWhenStarted {
                vm.viewStates.collect { state ->
                    state?.also { observeViewState(it) }
                }
            }
            // Each collect suspends until its stream ends, so actions need their own coroutine to
            // be collected alongside states.
            lifecycleScope.launchWhenStarted {
                vm.viewActions.collect { action ->
                    action?.also { observeViewAction(it) }
                }
            }
        }
    }

    open fun showToastMessage(message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(requireContext(), message, duration).show()
    }

    open fun showToastMessage(@StringRes messageRes: Int?, duration: Int = Toast.LENGTH_SHORT) {
        // A null resource id shows no toast.
        messageRes?.also {
            Toast.makeText(requireContext(), messageRes, duration).show()
        }
    }
}
