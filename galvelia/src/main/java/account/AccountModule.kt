package account

import app.di6.DiModuleLambdas
import org.koin.core.module.Module

/**
 * Koin module: the account and app services: ServiceHandle, SettingsHolder, SyncWorker, caches, DeactivationDeps, ProductDeps, AppComponent (also as ViewModelFactory), BillingClient and others. Its definitions are declared by DiModuleLambdas(19).
 */
object AccountModule {
    val module: Module = Module(false).also { DiModuleLambdas(19).invoke(it) }
}
