/*
 * Base fragment that ties a layout, an optional view model and navigation together. On view
 * creation it calls bind, launches collectors for the view model's state, action and effect flows
 * in the view lifecycle scope, then sends an optional initial event; subclasses override the empty
 * hooks to react. The host activity is cached as parentActivity between attach and detach, and the
 * toast and keyboard helpers reach it through that field.
 */
package ru.talneno.`as`.presentation.ui.fragments.common

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import ru.talneno.`as`.presentation.ui.activities.common.BaseActivity
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

abstract class BaseFragment<A : BaseActivity>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /**
     * Null before onAttach, after onDetach, or when the safe cast in onAttach fails, so every use
     * goes through a null check.
     */
    var parentActivity: A? = null

    abstract val binding: ViewBinding

    @IdRes
    open val destinationId: Int? = null
    /**
     * Resolved once on first read through the nav controller, so the first read must happen while
     * the fragment is in a navigation host; it stays null when destinationId is null.
     */
    val destination: Lazy<NavDestination?> = lazy {
        destinationId?.let { findNavController().findDestination(it) }
    }
    open val initialEvent: BaseViewModel.Event? = null

    open val viewModel: BaseViewModel? = null

    private fun subscribeToObservers() {
        viewModel?.let {
            // Collection pauses while the view lifecycle is below STARTED and ends when the view
            // is destroyed; null states and actions are skipped.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                it.viewStates.collect { state ->
                    state?.let { observeViewState(it) }
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                it.viewActions.collect { action ->
                    action?.let { observeViewAction(it) }
                }
            }
        }
    }

    private fun subscribeToEffectsObserver() {
        viewModel?.let {
            // Effects are collected from CREATED, earlier than states, and buffer(3) lets up to
            // three effects queue while a handler runs.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                it.viewEffects
                    .buffer(3)
                    .collect { effect ->
                        effect?.let { observeViewEffects(it) }
                    }
            }
        }
    }

    fun hideKeyboard() {
        val imm = parentActivity?.getSystemService(Context.INPUT_METHOD_SERVICE)
        // A fresh unattached View is the fallback when nothing has focus.
        val view = parentActivity?.currentFocus ?: View(parentActivity)
        if (imm is InputMethodManager) imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onAttach(context: Context) {
        parentActivity = activity as? A
        super.onAttach(context)
    }

    override fun onDetach() {
        parentActivity = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The subclass binds its views first, then the collectors start, and the initial event
        // goes last.
        bind()
        subscribeToObservers()
        subscribeToEffectsObserver()
        initialEvent?.let { viewModel?.obtainEvent(it) }
    }

    // Navigates only while the controller is still at the expected destination.
    fun navigateTo(
        navDirections: NavDirections,
        checkDestination: NavDestination? = destination.value
    ): NavController {
        val navController = findNavController()
        // With no destinationId, destination is null, so this call only returns the controller and
        // never navigates.
        if (checkDestination != null) {
            if (navController.currentDestination == checkDestination) {
                navController.navigate(navDirections)
            }
        }
        return navController
    }

    open fun bind() {}

    open fun observeViewState(state: BaseViewModel.State) {}

    open fun observeViewAction(action: BaseViewModel.Action) {}

    open fun observeViewEffects(effect: BaseViewModel.Effect) {}

    open fun setState(hasData: Boolean, isError: Boolean) {}

    open fun showToastMessage(message: String, duration: Int = 0): Unit? = parentActivity?.showToastMessage(message, duration)
    open fun showToastMessage(@StringRes messageRes: Int?, duration: Int = 0) {
        messageRes?.let { parentActivity?.showToastMessage(it, duration) }
    }
}
