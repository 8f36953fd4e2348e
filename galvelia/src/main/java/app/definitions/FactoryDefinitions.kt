package app.definitions

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/**
 * The step of Koin's `factory { }` that the decompiled module code calls (a factory definition
 * indexed in the module under its primary type; each resolve makes a new instance), and two
 * string-building steps of toString bodies.
 */
object FactoryDefinitions {
    @JvmStatic
    fun <T> factory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }

    /** [first] followed by [second]. */
    @JvmStatic
    fun join(first: String, second: String): String = first + second

    /** The last field of a toString: the value, then the closing text. */
    @JvmStatic
    fun f(value: Long, close: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(close)
        return builder.toString()
    }
}
