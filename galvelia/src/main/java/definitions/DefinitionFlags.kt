package definitions

import android.content.Context
import app.deeplink.UriLauncher
import org.koin.core.scope.Scope

/**
 * Koin definition of ServiceModule (app.di4), selected by [id]: 5 builds the UriLauncher on the
 * Android context.
 */
class DefinitionFlags(val id: Int) : (Any?, Any?) -> UriLauncher {
    override fun invoke(scope: Any?, parameters: Any?): UriLauncher = UriLauncher((scope as Scope).get<Context>())
}
