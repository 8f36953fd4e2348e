/*
 * Pairs a Koin module with one instance factory, holding both as read-only properties.
 */
package di.definition

import org.koin.core.instance.InstanceFactory as Factory
import org.koin.core.module.Module as ModuleDeclaration

internal data class KoinDefinition(
    val module: ModuleDeclaration,
    val factory: Factory<*>
)
