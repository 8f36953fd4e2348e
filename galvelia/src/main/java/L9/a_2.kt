package L9

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * R8's names for Koin's BeanDefinition (org.koin.core.definition) and its constructor as the
 * decompiled module code calls it: scope qualifier, primary type, definition, kind.
 */
typealias a_2 = BeanDefinition<*>

fun <T> a_2(scopeQualifier: Qualifier, primaryType: KClass<*>, definition: (Any?, Any?) -> T, kind: Kind): BeanDefinition<T> =
    BeanDefinition(scopeQualifier, primaryType, definition = definition, kind = kind)
