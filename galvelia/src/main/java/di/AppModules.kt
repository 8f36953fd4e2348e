/*
 * Koin module that builds a fresh ServiceBinding by constructor injection each time OrderDepsA is
 * requested.
 */
package di

import app.promo.ServiceBinding
import order.OrderDepsA
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

val appModule: Module = module {
    factoryOf(::ServiceBinding) bind OrderDepsA::class
}
