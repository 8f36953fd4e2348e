package widgets

import app.di6.DiModuleLambdas
import org.koin.core.module.Module

/**
 * Koin module: AudioFocusManager, SharedStateHolder (also as SharedState). Its definitions are declared by DiModuleLambdas(18).
 */
object WidgetsModule {
    val module: Module = Module(false).also { DiModuleLambdas(18).invoke(it) }
}
