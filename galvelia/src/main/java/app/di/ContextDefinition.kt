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
) : (Scope, org.koin.core.parameter.ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: org.koin.core.parameter.ParametersHolder): Any {
        // Kind 0 casts to Application, which throws ClassCastException if the context is not an
        // Application.
        return when (kind) {
            0 -> context as Application
            else -> context
        }
    }
}
