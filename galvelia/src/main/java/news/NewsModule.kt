package news

import app.di6.DiModuleLambdas
import org.koin.core.module.Module

/**
 * Koin module: PlayerStateObserver and NavigatorDep. Its definitions are declared by DiModuleLambdas(7).
 */
object NewsModule {
    val module: Module = Module(false).also { DiModuleLambdas(7).invoke(it) }
}
