package app.definitions

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/**
 * The step of Koin's `factory { }` that the decompiled module code calls: a factory definition
 * indexed in the module under its primary type; each resolve makes a new instance.
 */
object FactoryDefinitions {
    @JvmStatic
    fun <T> factory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
