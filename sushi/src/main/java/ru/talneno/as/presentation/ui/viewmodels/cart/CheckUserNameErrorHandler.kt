/*
 * Logs a failed profile check under the view model's class name, leaving cart state untouched.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

import ru.talneno.`as`.presentation.models.profile.ProfileModel

class CheckUserNameErrorHandler(private val viewModel: CartScreenViewModel) {

    suspend operator fun invoke(collector: FlowCollector<ProfileModel>, e: Throwable) {
        // A null message is logged as an empty string.
        Log.e(viewModel::class.simpleName, e.message ?: "")
    }

}
