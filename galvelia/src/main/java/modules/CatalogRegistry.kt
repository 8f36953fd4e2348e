package modules

import org.koin.core.module.Module

/**
 * The module DatabaseModule includes. No definitions of it stand in the code.
 */
object CatalogRegistry {
    val instance: Module = Module(false)
}
