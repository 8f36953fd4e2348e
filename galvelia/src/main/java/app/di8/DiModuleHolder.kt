/*
 * Builds one shared Koin module in the companion that includes ContentHolder.module and registers
 * MainDeps as a singleton whose definition is DefinitionDispatcher(23).
 */
package app.di8

import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition
import app.di6._createdAtStart
import app.di7.DefinitionDispatcher
import app.search.MainDeps
import util.HashUtil

abstract class DiModuleHolder {
    companion object {
        val module: Module =
            Module(false).apply {
                includes(ContentHolder.module)
                val factory = HashUtil.createSingleFactory(
                    BeanDefinition(T9.a_2.c, MainDeps::class, definition = DefinitionDispatcher(23), kind = org.koin.core.definition.Kind.Singleton),
                    this,
                )
                // The factory is passed to prepareForCreationAtStart only when the module's
                // _createdAtStart flag is set.
                if (this._createdAtStart) {
                    prepareForCreationAtStart(factory)
                }
            }
    }
}
