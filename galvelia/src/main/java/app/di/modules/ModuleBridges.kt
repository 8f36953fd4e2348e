/*
 * Short-named extensions over Koin's Module, BeanDefinition and InstanceFactory and over Ktor's
 * client configuration, which module-building code calls in place of the members they wrap. The
 * Module flag and the mapping call go through the app.di6 helpers, which reach Koin's internal
 * members via the Java ModuleFlags bridge. The other Koin extensions read or write public members
 * directly. The install wrapper runs the caller's configure lambda on the plugin's config object
 * inside Ktor's install block.
 */
package app.di.modules

import app.di6._createdAtStart
import app.di6.saveMapping
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.cache.storage.CacheStorage
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

// Koin's and Ktor's members under the names R8 gave them, as the decompiled module code here calls them.

/** Module._createdAtStart */
internal val Module.a: Boolean get() = _createdAtStart

/** Module.indexPrimaryType */
internal fun Module.b(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** Module.eagerInstances */
internal val Module.c: MutableSet<SingleInstanceFactory<*>> get() = eagerInstances

/** Module.saveMapping */
internal fun Module.d(mapping: String, factory: InstanceFactory<*>) = saveMapping(mapping, factory)

/** Module.includedModules */
internal val Module.f: MutableList<Module> get() = includedModules

/** BeanDefinition.scopeQualifier */
internal val BeanDefinition<*>.a: Qualifier get() = scopeQualifier

/** BeanDefinition.secondaryTypes */
internal var BeanDefinition<*>.e: List<KClass<*>>
    get() = secondaryTypes
    set(value) {
        // Assigning replaces the whole list instead of appending. A caller adding one more type
        // must pass the existing secondaryTypes plus the new one, or the earlier entries drop out.
        secondaryTypes = value
    }

/** InstanceFactory.beanDefinition */
internal val <T> InstanceFactory<T>.a: BeanDefinition<T> get() = beanDefinition

/** HttpClientConfig.install(plugin, configure) */
internal fun <B : Any, P : Any> HttpClientConfig<*>.a(plugin: HttpClientPlugin<B, P>, configure: (Any?) -> Any?) =
    install(plugin) { configure(this) }

/** HttpCache.Config's public storage: publicStorage(storage) */
internal var HttpCache.Config.a: CacheStorage
    get() = k6.f_2.a(this)
    set(value) = publicStorage(value)
