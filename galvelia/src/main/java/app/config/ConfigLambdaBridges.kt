@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import app.di6._createdAtStart
import app.di6.saveMapping
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import androidx.compose.ui.unit.Dp
import kotlinx.serialization.json.JsonBuilder
import org.jetbrains.compose.resources.vector.xmldom.NodeImpl
import kotlin.reflect.KClass

// Koin's members under the names ConfigLambda's decompiled module code calls them by.

/** Koin's BeanDefinition as the module code makes it: scope qualifier, primary type, definition, kind. */
internal fun <T> BeanDefinition(scopeQualifier: Qualifier, primaryType: KClass<*>, definition: (Any?, Any?) -> T, kind: Kind): BeanDefinition<T> =
    BeanDefinition(scopeQualifier, primaryType, definition = definition, kind = kind)

/** Module.indexPrimaryType */
internal fun Module.addRoute(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** Module.saveMapping: the factory under the key of a secondary type too */
internal fun Module.put(mapping: String, factory: InstanceFactory<*>) = saveMapping(mapping, factory)

/** Module._createdAtStart */
internal val Module.debug: Boolean get() = _createdAtStart

/** Module.eagerInstances */
internal val Module.listeners: MutableSet<SingleInstanceFactory<*>> get() = eagerInstances

/** InstanceFactory.beanDefinition */
internal val <T> InstanceFactory<T>.definition: BeanDefinition<T> get() = beanDefinition

/**
 * JsonBuilder.ignoreUnknownKeys: the one flag the app's single-flag Json builder (TokenRefresher's
 * Json { ignoreUnknownKeys = true }) sets.
 */
internal var JsonBuilder.enabled: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }

/** Compose resources' xmldom NodeImpl.n: the DOM node it wraps */
internal val NodeImpl.node: org.w3c.dom.Node get() = n

/** Dp's constructor-impl as R8 left it: the value a Dp holds, unchanged */
internal fun Dp.Companion.unwrap(value: Float): Float = value
