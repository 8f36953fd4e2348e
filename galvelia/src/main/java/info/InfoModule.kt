package info

import app.di.modules.ModuleInitializer
import org.koin.core.module.Module
import app.menu.MenuStore
import app.profile.ProfileStore
import app.promo.PromoStore
import app.location.LocationStore
import app.user.UserStore

/**
 * Koin module: MainDependencies, MainServices. Its definitions are declared by ModuleInitializer(23).
 * MainDependencies' UserStore and LocationStore are declared here too.
 */
object InfoModule {
    val module: Module = Module(false).apply {
        ModuleInitializer(23).invoke(this)
        single { UserStore() }
        single { LocationStore() }
        single { MenuStore() }
        single { ProfileStore() }
        single { PromoStore() }
    }
}
