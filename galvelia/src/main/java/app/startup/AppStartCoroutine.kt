/*
 * Runs the app's startup sequence against a MainComponent host. It loads startup data, runs
 * resolveStartup only for an unauthenticated user, and then loads the last address only if that
 * step succeeded. It then starts host.unleash and connects the socket. Finally it picks exactly
 * one host callback, in a fixed priority order.
 */
package app.startup

import network.ApiException
import app.order.address.CafeAddress
import app.ui.util.AppHelpers
import kotlinx.coroutines.coroutineScope

suspend fun appStartCoroutine(host: MainComponent) {
        val startupResult = host.startupDeps.loadStartup()
        val startup = startupResult.getOrNull()
        // Only an explicit false runs resolveStartup. A failed load gives a null startup, so null
        // == false is false and the route counts as success.
        val startupRoute = if (startup?.isAuthenticated == false) {
            host.resolveStartup()
        } else {
            Result.success(Unit)
        }
        val otherDeps = if (startupRoute.isSuccess) {
            host.addressDeps.loadLastAddress()
        } else {
            null
        }
        // Errors other than 404 are reported
        val errorAddress = otherDeps?.exceptionOrNull() as? ApiException
        // Failures that are not ApiException are not reported.
        if (errorAddress != null && errorAddress.code != 404) (host.logger.report(errorAddress.details))

        val lastAddress = otherDeps?.getOrNull()

        val isLoadSuccess = lastAddress != null
        if (isLoadSuccess) {
            AppHelpers.launchRequest(host.requestState)
            // coroutineScope suspends here until the children launched by LaunchChildrenCoroutine
            // finish.
            coroutineScope(LaunchChildrenCoroutine(host))
        } else {
            host.syncDeps.sync()
        }

        host.unleash.start(
            null,
            (lastAddress as? CafeAddress)?.pointUuid,
            lastAddress?.label() ?: "",
            5000L,
        )
        // Connects with true only when an access token is stored.
        host.socket.connect(host.tokenStore.getAccessToken() != null)

        host.initResult.h0()
        // Branches are checked in order. A startup failure wins over a route failure, and
        // authentication wins over first launch. For example, a first launch with no address calls
        // onFirstLaunch, not onNoAddress.
        when {
            startupResult.isFailure -> {
                val error2 = (startupResult.exceptionOrNull() as? ApiException)?.details
                host.onFailure(error2)
            }

            startupRoute.isFailure -> {
                val error2 = (startupRoute.exceptionOrNull() as? ApiException)?.details
                host.onFailure(error2)
            }

            startup?.isAuthenticated == true -> {
                host.onAuthenticated()
            }

            // A missing key counts as a first launch. should_show_last_address becomes true only
            // in the final branch.
            host.prefsHolder.prefs.getBoolean("is_first_launch") ?: true -> {
                host.prefsHolder.prefs.putBoolean("should_show_last_address", false)
                host.onFirstLaunch()
            }

            isLoadSuccess.not() -> {
                host.onNoAddress()
            }

            else -> {
                host.prefsHolder.prefs.putBoolean("should_show_last_address", true)
                host.onLastAddress()
            }
        }
}
