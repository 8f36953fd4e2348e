package di2

import app.product.ProductDeps

object DiModule {
    val module: P9.a_2

    init {
        val diModule = P9.a_2(false)
        // Variant 16 builds ProductDeps from the CommonDeps resolved in the scope.
        val definition = ServiceFactories(16)
        val kind = org.koin.core.definition.Kind.Singleton
        val primaryType = ProductDeps::class
        val scopeQualifier = T9.a_2.c
        // Registers ProductDeps as a singleton definition.
        val instanceFactory = C.v0_2.d(L9.a_2(scopeQualifier, primaryType, definition, kind), diModule)
        if (diModule.a) {
            diModule.c(instanceFactory)
        }
        module = diModule
    }
}
