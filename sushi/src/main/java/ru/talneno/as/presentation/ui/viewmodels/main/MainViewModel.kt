/*
 * Runs the app's startup sequence and answers screen events. Once the splash is removed it pings
 * the hosts and registers the device, then either asks for an app update or goes on to watch for
 * logout and check the saved city, which ends the splash with or without a city chooser. UI events
 * come in through obtainEvent. Results go back as one-shot effects, view states (pre-load and ping
 * errors) and an action that carries whether an update is available. Metric reporting runs in
 * GlobalScope, outside the view model's scope.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.main

import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import retrofit2.HttpException
import ru.talneno.`as`.data.exceptions.CityNotSavedException
import ru.talneno.`as`.data.exceptions.CityNotServedException
import ru.talneno.`as`.domain.usecases.cities.CheckSelectedCityUseCase
import ru.talneno.`as`.domain.usecases.common.CheckNeedRequestPushPermissionUseCase
import ru.talneno.`as`.domain.usecases.common.CheckNeedToLogoutUseCase
import ru.talneno.`as`.domain.usecases.common.PingHostsUseCase
import ru.talneno.`as`.domain.usecases.common.ReportMetricsUseCase
import ru.talneno.`as`.domain.usecases.profile.RegisterLocaleFCMTokenInteractor
import ru.talneno.`as`.presentation.ui.viewmodels.cities.CitiesViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.flowEmit

@HiltViewModel
class MainViewModel @Inject constructor(
    private val getSelectedCityUseCase: CheckSelectedCityUseCase,
    private val checkNeedToLogoutUseCase: CheckNeedToLogoutUseCase,
    private val pingHostsUseCase: PingHostsUseCase,
    private val registerLocaleFCMTokenInteractor: RegisterLocaleFCMTokenInteractor,
    private val checkNeedRequestPushPermissionUseCase: CheckNeedRequestPushPermissionUseCase,
    private val reportMetricsUseCase: ReportMetricsUseCase
) : BaseViewModel() {
    /**
     * Sets PreLoadState before the city lookup starts. Every outcome, success or a handled
     * failure, ends the splash with a SplashEnded effect.
     */
    private fun checkSavedCity() {
        viewModelScope.launch {
            setViewState(CitiesViewModel.CitiesState.PreLoadState())
            // Maps failures to effects. An HTTP 404 gives the chooser plus a fixed message. Any
            // other HTTP code sets no effect here. CityNotServedException puts the city's name
            // into the message. CityNotSavedException gives the chooser with no message. Any other
            // error ends the splash without the chooser.
            getSelectedCityUseCase.execute().catch { cause ->
                when (cause) {

                    is HttpException -> {
                        if (cause.code() == 404)
                            setViewEffect(
                                MainEffects.SplashEnded(
                                    withCityChoose = true,
                                    message = """Выбранный город не обслуживается."""
                                )
                            )

                    }
                    is CityNotServedException -> {
                        setViewEffect(
                            MainEffects.SplashEnded(
                                withCityChoose = true,
                                message = """${cause.city.city} не обслуживается."""
                            )
                        )
                    }
                    is CityNotSavedException -> setViewEffect(MainEffects.SplashEnded(withCityChoose = true))
                    else -> setViewEffect(MainEffects.SplashEnded(withCityChoose = false))
                }
            }.collect {
                // Metrics are reported before the splash-ended effect, and this happens again for
                // each value the lookup emits.
                reportMetrics()
                setViewEffect(MainEffects.SplashEnded(withCityChoose = false))
            }
        }
    }

    private fun reportMetrics() {
        // Errors are swallowed by the empty catch, and emitted values are discarded.
        GlobalScope.launch {
            reportMetricsUseCase.execute().catch { }.collect { }
        }
    }

    fun checkNeedRequestPushPermission() {
        viewModelScope.launch {
            // Failures go through handleError, whose callback gets a string resource id that is
            // shown as a PingError state. A true value raises the permission dialog, and false
            // does nothing.
            checkNeedRequestPushPermissionUseCase.execute().catch { cause ->
                handleError(cause) {
                    setViewState(MainStates.PingError(it))
                }
            }.collect {
                if (it)
                    setViewEffect(MainEffects.ShowPushPermissionDialog)
            }
        }
    }

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is MainEvents.SplashRemoved -> {
                startSession()
            }
            MainEvents.CityChanged -> setViewEffect(MainEffects.ResetMenu)
            MainEvents.OnStart -> {
                registerDevice()
            }
            MainEvents.CheckNeedRequestPushPermission -> {
                checkNeedRequestPushPermission()
            }
            is MainEvents.UpdateIsAvailable -> {
                // The flag is stored first so that MainInfoUpdated carries the new value.
                updateAvailable = viewEvent.isAvailable
                updateMainInfo()
            }
        }
    }

    fun registerDevice() {
        viewModelScope.launch {
            registerDeviceFlow()
        }
    }

    /**
     * Collects in the caller's coroutine, so a caller such as startSession waits until
     * registration completes. Errors are only logged and are not rethrown.
     */
    suspend fun registerDeviceFlow() {
        registerLocaleFCMTokenInteractor.execute().catch { error ->
            Log.e("DeviceRegister", "error update uid ${error.message}")
        }.collect {
            Log.i("DeviceRegister", "uuid updated = ${it}")
        }
    }

    private fun setupNeedToLogoutHandler() {
        viewModelScope.launch {
            // No catch is attached here. The collection lasts as long as the use case's flow
            // emits, and each true value raises Logout.
            checkNeedToLogoutUseCase.execute().collect {
                if (it)
                    setViewEffect(MainEffects.Logout)
            }
        }
    }

    /**
     * Holds the latest UpdateIsAvailable value and defaults to false.
     */
    var updateAvailable = false

    fun startSession() {
        viewModelScope.launch {
            // Ping failures become a PingError state through handleError. Because transformLatest
            // is used, a newer ping response cancels the device registration still running for the
            // previous one.
            pingHostsUseCase.execute().catch { cause ->
                handleError(cause) {
                    setViewState(MainStates.PingError(it))
                }
            }.transformLatest { response ->
                // Register the device before passing the ping response on
                emitAll(flowEmit {
                    registerDeviceFlow()
                    response
                })
            }.collect {

                // needUpdate is nullable, and only true shows the update screen. False or null
                // gives CheckAppUpdate and then starts the logout watcher and the city check. This
                // happens for each such response, so each one starts another watcher.
                setViewEffect(
                    if (it.needUpdate == true) MainEffects.ShowUpdateScreen
                    else MainEffects.CheckAppUpdate
                )
                if (it.needUpdate != true) {
                    setupNeedToLogoutHandler()
                    checkSavedCity()
                }
            }
        }
    }

    fun updateMainInfo() {
        // Sends the current updateAvailable value whether or not it has changed.
        setViewAction(MainAction.MainInfoUpdated(updateAvailable))
    }

    sealed class MainEvents : Event {
        object SplashRemoved : MainEvents()
        object OnStart : MainEvents()
        object CheckNeedRequestPushPermission : MainEvents()
        object CityChanged : MainEvents()
        class UpdateIsAvailable(val isAvailable: Boolean) : MainEvents()
    }

    sealed class MainEffects : Effect {
        object CheckAppUpdate : MainEffects()
        object Logout : MainEffects()
        object ResetMenu : MainEffects()
        object ShowUpdateScreen : MainEffects()
        object ShowPushPermissionDialog : MainEffects()
        /**
         * message stays null when the chooser is shown without any text.
         */
        class SplashEnded(val withCityChoose: Boolean, val message: String? = null) : MainEffects()
    }

    sealed class MainStates : State {
        /**
         * message is a string resource id, not the text itself.
         */
        class PingError(@StringRes val message: Int) : MainStates()
    }

    sealed class MainAction : Action {
        data class MainInfoUpdated(val updateAvailable: Boolean) : MainAction()
    }
}
