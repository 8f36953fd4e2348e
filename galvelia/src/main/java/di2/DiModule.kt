/*
 * Builds a Koin module once, when the object is initialized, holding a single singleton definition
 * for ProductDeps produced by ServiceFactories(16) under scope qualifier T9.a_2.c.
 */
package di2

import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition
import app.di6._createdAtStart
import app.product.ProductDeps

object DiModule {
    val module: Module

    init {
        val diModule = Module(false)
        val definition = ServiceFactories(16)
        val kind = org.koin.core.definition.Kind.Singleton
        val primaryType = ProductDeps::class
        val scopeQualifier = T9.a_2.c
        // Registers ProductDeps as a singleton definition.
        val instanceFactory = C.v0_2.d(BeanDefinition(scopeQualifier, primaryType, definition = definition, kind = kind), diModule)
        // The returned instance factory is queued for eager creation only when the module's
        // _createdAtStart flag is set.
        if (diModule._createdAtStart) {
            diModule.prepareForCreationAtStart(instanceFactory)
        }
        module = diModule
    }
}
