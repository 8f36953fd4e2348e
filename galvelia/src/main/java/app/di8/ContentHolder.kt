package app.di8

import org.koin.core.module.Module

/**
 * The module DiModuleHolder includes before its MainDeps singleton. No definitions of it stand in
 * the code.
 */
object ContentHolder {
    val module: Module = Module(false)
}
