package d5

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.dsl.onOptions

/**
 * Facade for R8's holder of Koin's option DSL: K = onOptions, the options applied to the
 * definition (its added secondary types indexed in the module).
 */
object F_2 {
    @JvmStatic
    fun <T> K(definition: KoinDefinition<T>, options: (Any?) -> Any?): KoinDefinition<T> =
        definition.onOptions { options(this) }
}
