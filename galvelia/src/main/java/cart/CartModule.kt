package cart

import app.di.modules.ModuleInitializer
import org.koin.core.module.Module
import analytics.Analytics
import app.components.AnalyticsTracker
import routing.Router
import clock.Clock
import address.api.CafeRepository
import storage.Store
import data.DataSource
import settings.Settings
import app.cart.CartStore
import app.cart.ServiceHolder
import app.di5.ServiceDefinition
import app.ui.sheet.SheetDependencies
import app.ui.sheet.SheetReducer

/**
 * Koin module: Dependencies, AppRepository (as Repository), CartDepsC. Its definitions are declared by ModuleInitializer(10).
 * The cart itself (ServiceHolder, CartStore) and its sheet (SheetReducer, SheetDependencies) are
 * ServiceDefinition kinds 24, 25, 15 and 16; the home's DataSource, Settings, Store and Clock (the
 * address repository, whose updates are the chosen address or cafe) are declared here too.
 */
object CartModule {
    val module: Module = Module(false).apply {
        ModuleInitializer(10).invoke(this)
        single { ServiceDefinition(24)(this, it) as ServiceHolder }
        single { ServiceDefinition(25)(this, it) as CartStore }
        factory { ServiceDefinition(15)(this, it) as SheetReducer }
        factory { ServiceDefinition(16)(this, it) as SheetDependencies }
        factory<DataSource> { object : DataSource {} }
        factory<Settings> { object : Settings {} }
        factory<Store> { object : Store {} }
        factory<Clock> { get<CafeRepository>() }
        factory<Router> { object : Router {} }
        factory<Analytics> { get<AnalyticsTracker>() }
    }
}
