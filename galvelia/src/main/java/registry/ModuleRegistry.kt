package registry

import org.koin.core.module.Module

/**
 * The module CartModule includes. No definitions of it stand in the code.
 */
object ModuleRegistry {
    val instance: Module = Module(false)
}
