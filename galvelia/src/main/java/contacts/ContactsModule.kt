package contacts

import app.config.ConfigLambda
import org.koin.core.module.Module

/**
 * Koin module: MainPrimaryDeps, MainSecondaryDeps. Its definitions are declared by ConfigLambda(7).
 */
object ContactsModule {
    val module: Module = Module(false).also { ConfigLambda(7).invoke(it) }
}
