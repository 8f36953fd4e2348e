package app.util

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin's module builder under the name the cart widget's resource factory calls (its index 16):
 * a module whose declarations the given lambda makes.
 */
object DescriptorFactory {
    @JvmStatic
    fun create(declaration: (Any?) -> Any?): Module = module { declaration(this) }
}
