package network

import app.client.ClientCache
import app.di6.DiModuleLambdas
import org.koin.core.module.Module

/**
 * Koin module: the HTTP client: TokenRefresher, ApiProvider, ClientCache, ClientStore. Its definitions are declared by DiModuleLambdas(5).
 */
object NetworkModules {
    val module: Module = Module(false).also { DiModuleLambdas(5).invoke(it) }
}
