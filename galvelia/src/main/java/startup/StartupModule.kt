package startup

import app.config.ConfigLambda
import org.koin.core.module.Module

/**
 * Koin module: ConfigLoader and ConfigRefresher (the app config loaded at start). Its definitions are declared by ConfigLambda(6).
 */
object StartupModule {
    val module: Module = Module(false).also { ConfigLambda(6).invoke(it) }
}
