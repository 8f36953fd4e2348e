package app.di8

import app.di7.DefinitionDispatcher
import app.search.MainDeps
import util.HashUtil

abstract class DiModuleHolder {
    companion object {
        val module: P9.a_2 =
            P9.a_2(false).apply {
                // ContentHolder.module is included before the MainDeps singleton is defined.
                a(ContentHolder.module)
                val factory = HashUtil.createSingleFactory(
                    L9.a_2(T9.a_2.c, MainDeps::class, DefinitionDispatcher(23), org.koin.core.definition.Kind.Singleton),
                    this,
                )
                // The factory is registered only when the module's flag a is set.
                if (this.a) {
                    c(factory)
                }
            }
    }
}
