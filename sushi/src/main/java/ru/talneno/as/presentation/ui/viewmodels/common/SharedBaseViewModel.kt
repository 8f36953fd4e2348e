/*
 * Adds a channel for shared actions to the base view model, using the same null reset as viewState
 * so that an action equal to the current one is assigned again. Reading viewSharedAction before
 * one is set throws.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class SharedBaseViewModel: BaseViewModel() {
    interface SharedAction

    private val _viewSharedActions: MutableStateFlow<SharedAction?> = MutableStateFlow(null)
    val viewSharedActions: StateFlow<SharedAction?> get() = _viewSharedActions
    var viewSharedAction: SharedAction get() = _viewSharedActions.value ?: throw UninitializedPropertyAccessException("\"viewSharedAction\" was queried before being initialized")
        @JvmName("assignViewSharedAction") internal set(value) {
            if(_viewSharedActions.value == value) {
                _viewSharedActions.value = null
            }
            _viewSharedActions.value = value
        }

    /**
     * The setter as the view models call it.
     */
    protected fun setViewSharedAction(action: SharedAction) {
        viewSharedAction = action
    }
}
