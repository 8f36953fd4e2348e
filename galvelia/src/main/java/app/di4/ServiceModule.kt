package app.di4

import definitions.DefinitionFlags
import app.deeplink.UriLauncher
import app.deeplink.UriOpener
import util.HashUtil

object ServiceModule {
    @JvmField
    val module: P9.a_2 = run {
        val registry = P9.a_2(false)
        // UriLauncher is declared with the Singleton kind, and the same definition is then bound
        // to UriOpener as a second type.
        val definition = DefinitionFlags(5)
        val primaryType = UriLauncher::class
        val scopeQualifier = T9.a_2.c
        val factory = HashUtil.singleFactory(L9.a_2(scopeQualifier, primaryType, definition, org.koin.core.definition.Kind.Singleton), registry)
        if (registry.a) {
            registry.c(factory)
        }
        h4.a_2.s(L9.c_2(registry, factory), UriOpener::class)
        registry
    }
}
