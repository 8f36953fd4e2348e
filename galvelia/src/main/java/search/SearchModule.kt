package search

import app.di6.DiModuleLambdas
import org.koin.core.module.Module

/**
 * Koin module: SearchRepository (also as ModuleMarker), SearchConfig (also as SearchResults). Its definitions are declared by DiModuleLambdas(16).
 */
object SearchModule {
    val module: Module = Module(false).also { DiModuleLambdas(16).invoke(it) }
}
