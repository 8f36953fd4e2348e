package payment

import app.config.ConfigLambda
import org.koin.core.module.Module

/**
 * Koin module: the order result screen: DetailDeps (also as DetailSection), ComposeDeps, DetailDepsA, DetailDepsB. Its definitions are declared by ConfigLambda(8).
 */
object PaymentModule {
    val module: Module = Module(false).also { ConfigLambda(8).invoke(it) }
}
