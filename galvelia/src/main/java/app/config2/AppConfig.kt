/*
 * Holds process-wide configuration in a singleton: a Koin module built once at load, the local,
 * remote and store configs, and registered activities. applyRemoteConfig stores the remote config
 * and starts MapKit through those activities, so they must be registered first.
 */
package app.config2

import app.component.DependencyModuleInit
import app.maps.MapKitState
import com.yandex.mapkit.MapKitFactory
import org.koin.core.module.Module
import ru.talneno.galvelia.android.MainActivity

object AppConfig {

    /** One of the modules the app starts Koin with (LambdaDispatcher kind 4). */
    @JvmField
    val defaultSettings: Module

    init {
        val dependencyModuleInit = DependencyModuleInit(9)
        val module = Module(false)
        dependencyModuleInit.invoke(module)
        defaultSettings = module
    }

    lateinit var _localConfig: LocalConfig

    var localConfig: LocalConfig?
        get() = if (::_localConfig.isInitialized) _localConfig else null
        set(value) {
            // Assigning null throws; reading before any assignment yields null.
            _localConfig = value!!
        }

    var remoteConfig: RemoteConfig? = null

    lateinit var _storeConfig: StoreConfig

    /**
     * Unlike localConfig, reading this before any assignment throws.
     */
    var storeConfig: StoreConfig
        get() = _storeConfig
        set(value) {
            _storeConfig = value
        }

    /** The store config as the hard update's ConfigSyncTask reads it (its storeUrl). */
    val store: StoreConfig
        get() = storeConfig

    val activities = mutableListOf<ClickAction>()

    /** The app's version (the one the device registration sends, DeviceRegisterRequestBody.version). */
    fun versionName(): String = "4.0.20"


    fun applyRemoteConfig(config: RemoteConfig) {
        remoteConfig = config

        // Each entry must be a MainActivity or the cast throws. With a nonblank key the first
        // entry initializes MapKit and later ones skip; a blank key leaves apiKeySet false, so
        // every entry repeats the setup.
        activities.forEach { action ->
            with(action as MainActivity) {
                if (MapKitState.apiKeySet && MapKitState.initialized) {
                    // no action
                } else {
                    MapKitFactory.setApiKey(config.yandexMapApiKey)
                    MapKitState.apiKeySet = config.yandexMapApiKey.isNotBlank()

                    MapKitFactory.initialize(this)
                    MapKitState.initialized = true

                    MapKitFactory.getInstance().onStart()
                }
            }
        }
    }
}
