/*
 * Builds a Koin module that combines the navigation callbacks with a ModuleService binding.
 */
package app.module

import impl.ModuleServiceReal
import navigation.NavigationRoutes
import org.koin.dsl.bind
import org.koin.dsl.module
import app.module.ModuleService

object ModuleConfig {

    val config = module {
        includes(NavigationRoutes.callbacks)
        // Each lookup builds a new instance, with its argument resolved by Koin.
        factory { ModuleServiceReal(get()) } bind ModuleService::class
    }
}
