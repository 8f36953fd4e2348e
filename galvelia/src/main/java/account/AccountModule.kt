package account

import app.di6.DiModuleLambdas
import org.koin.core.module.Module
import catalog.ProductDepsP
import inventory.ProductDepsM
import app.deactivation.ProductDepsE
import app.profile.ProductDepsB
import app.profile.requests.LocalDataSource
import app.sync.SyncRepository

/**
 * Koin module: the account and app services: ServiceHandle, SettingsHolder, SyncWorker, caches, DeactivationDeps, ProductDeps, AppComponent (also as ViewModelFactory), BillingClient and others. Its definitions are declared by DiModuleLambdas(19).
 * The profile requests (LocalDataSource), SyncRepository, ProductDepsB and ProductDepsE that these take are
 * declared here too.
 */
object AccountModule {
    val module: Module = Module(false).apply {
        DiModuleLambdas(19).invoke(this)
        factory { LocalDataSource(get()) }
        factory { SyncRepository() }
        factory { ProductDepsB(get()) }
        factory { ProductDepsE(get()) }
        factory { ProductDepsM(get(), get()) }
        factory { ProductDepsP() }
    }
}
