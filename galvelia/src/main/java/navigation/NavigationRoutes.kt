package navigation

import org.koin.core.module.Module

/**
 * The module ModuleConfig includes. No definitions of it stand in the code.
 */
object NavigationRoutes {
    val callbacks: Module = Module(false)
}
