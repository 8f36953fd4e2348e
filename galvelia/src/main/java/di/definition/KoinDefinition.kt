package di.definition

import app.ui.shared.Factory
import di.module.ModuleDeclaration

/**
 * Pairs a module declaration with a factory whose produced type is left open.
 */
internal data class KoinDefinition(
    val module: ModuleDeclaration,
    val factory: Factory<*>
)
