package auth

import app.config.ConfigLambda
import org.koin.core.module.Module

/**
 * Koin module: sign-in: AuthDepsC, PhoneDeps, CodeDeps, ApiDeps, AuthDeps. Its definitions are declared by ConfigLambda(12).
 */
object AuthModule {
    val module: Module = Module(false).also { ConfigLambda(12).invoke(it) }
}
