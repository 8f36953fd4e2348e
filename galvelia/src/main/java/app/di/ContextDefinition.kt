package app.di

import android.app.Application
import android.content.Context
import org.koin.core.scope.Scope

/**
 * Koin definition that provides the Android context; kind 0 yields it as [Application].
 */
class ContextDefinition(
    val context: Context,
    val kind: Int
) : (Scope, R9.a_2) -> Any {

    override fun invoke(scope: Scope, parameters: R9.a_2): Any {
        // Kind 0 casts to Application, which throws ClassCastException if the context is not an
        // Application.
        return when (kind) {
            0 -> context as Application
            else -> context
        }
    }
}
