/*
 * Builds a Koin module holding one singleton definition for UriLauncher, created through
 * HashUtil.singleFactory inside a fresh Module and published through the module field.
 */
package app.di4

import org.koin.dsl.bind
import org.koin.core.module.Module
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.BeanDefinition
import app.di6._createdAtStart
import definitions.DefinitionFlags
import app.deeplink.UriLauncher
import app.deeplink.UriOpener
import util.HashUtil

object ServiceModule {
    @JvmField
    val module: Module = run {
        val registry = Module(false)
        val definition = DefinitionFlags(5)
        val primaryType = UriLauncher::class
        val scopeQualifier = T9.a_2.c
        val factory = HashUtil.singleFactory(BeanDefinition(scopeQualifier, primaryType, definition = definition, kind = org.koin.core.definition.Kind.Singleton), registry)
        if (registry._createdAtStart) {
            registry.prepareForCreationAtStart(factory)
        }
        // bind adds UriOpener as a second type of the same definition, so a request for either
        // type resolves to that one singleton.
        KoinDefinition(registry, factory) bind UriOpener::class
        registry
    }
}
