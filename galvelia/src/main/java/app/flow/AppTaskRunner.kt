/*
 * Runs one task chosen by kind on the object in arg: each branch casts arg to the type its kind
 * needs and either calls into it directly or launches a coroutine on a scope that arg owns. The
 * auth branches read the view model's state flow to decide between checking a code, requesting
 * one, or reporting a malformed phone number; the others dispatch to an order stack, clear a
 * cache, sync config, load a profile or run a TaskRunnable. invoke returns Unit for every handled
 * kind and throws IllegalStateException for any other.
 */
package app.flow

import app.articles.MainViewModel
import app.articles.clearCache
import app.articles.loadProfile
import app.components.ScreenComponent
import app.error.PhoneError
import app.promo.TaskRunnable
import app.root.ActionInvoker
import app.startup.HardUpdateComponent
import app.sync.ConfigSyncTask
import auth.AuthViewModel
import auth.AuthorizationState
import auth.checkRequestCoroutine
import auth.requestCodeCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Duration
import orderstatus.child.EventTask
import orderstatus.child.OrderStatusComponent
import orderstatus.child.StackTrimmer
import orderstatus.child.dispatch

/**
 * The app's kinds of R8's merged Function0 group TaskRunner (kind, arg), moved out of
 * TaskRunner.kt, which stays left out with the group's other kinds (library internals: image
 * decoding and caches, class-path scanning, serializers, lifecycle registries; and app handlers
 * still waiting on their gaps). arg must have the type its kind casts to.
 */
class TaskRunner(val kind: Int, val arg: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            2 -> {
                val vm = (arg as ScreenComponent).first as AuthViewModel
                val s = vm._state
                // A code is checked once the retry wait is over or some code text was typed; for
                // example retryAfter of 30 seconds with an empty code does nothing.
                if ((s.value as AuthorizationState).retryAfter == Duration.ZERO || (s.value as AuthorizationState).code.text.length > 0) {
                    vm.scope.launch { vm.checkRequestCoroutine() }
                }
                return Unit
            }
            3 -> {
                (arg as OrderStatusComponent).stack.dispatch(StackTrimmer.trimmer, EventTask(0))
                return Unit
            }
            4 -> {
                val component = arg as ui.screens.ScreenComponent
                val viewModel = component.model as MainViewModel
                val callback = component.secondArg as ActionInvoker
                viewModel.scope.launch { viewModel.clearCache { callback.invoke() } }
                return Unit
            }
            5 -> {
                val cmp = (arg as ScreenComponent)
                val vm = cmp.first as AuthViewModel
                val action = cmp.third as () -> Any?
                val s = vm._state
                // While a retry wait runs and the entered number is the non-empty one a code was
                // already requested for, the action runs without a new request.
                if ((s.value as AuthorizationState).retryAfter != Duration.ZERO
                    && (s.value as AuthorizationState).selectedPhone == (s.value as AuthorizationState).phoneNumber.text
                    && (s.value as AuthorizationState).selectedPhone.length != 0
                ) {
                    action.invoke()
                } else {
                    val phonePattern = Regex("^79\\d{9}$")
                    // The entered text is prefixed with 7 and must then be 7, 9 and nine more
                    // digits: "9123456789" gives "79123456789", which passes and requests a code;
                    // "912345" fails and sets the phone error.
                    val input = "7" + (s.value as AuthorizationState).phoneNumber.text
                    if (!phonePattern.matches(input)) {
                        // compareAndSet retries on a fresh value until it wins, so a concurrent
                        // state change is not lost when the error is written and loading is
                        // cleared.
                        while (true) {
                            val current = s.value as AuthorizationState
                            if (s.compareAndSet(current, current.copy(phoneError = PhoneError("Неправильный формат"), isLoading = false))) {
                                break
                            }
                        }
                    } else {
                        vm.scope.launch { vm.requestCodeCoroutine(action) }
                    }
                }
                return Unit
            }
            16 -> {
                val component = arg as HardUpdateComponent
                (component.model as CoroutineScope).launch { ConfigSyncTask(component).run() }
                return Unit
            }
            27 -> {
                val viewModel = arg as MainViewModel
                viewModel.scope.launch { loadProfile(viewModel) }
                return Unit
            }
            28 -> {
                (arg as TaskRunnable).invoke()
                return Unit
            }
            else -> throw IllegalStateException("TaskRunner: kind $kind waits in the left-out TaskRunner.kt")
        }
    }
}
