package app.component

import com.arkivanov.decompose.router.stack.ChildStack
import org.koin.core.module.Module

/**
 * Lambdas chosen by kind. Kind 9: the declarations of AppConfig.defaultSettings (none stand in the
 * code). Kind 10: the root stack's content key for its animated content, the
 * active configuration (a change of screen animates; the same screen does not).
 */
class DependencyModuleInit(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        9 -> {
            p1 as Module
            Unit
        }
        10 -> (p1 as ChildStack<*, *>).active.configuration
        else -> throw IllegalArgumentException("DependencyModuleInit kind $kind")
    }
}
