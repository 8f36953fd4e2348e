package notifications

import actions.ClickAction
import app.config.ConfigLambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/**
 * Koin module: DeviceClient, MainSharedDeps (declared by ConfigLambda(13)), and the ClickAction
 * that shows push notifications (App takes it at start).
 */
object NotificationsModule {
    val module: Module = Module(false).also {
        ConfigLambda(13).invoke(it)
        it.single { ClickAction(androidContext()) }
    }
}
