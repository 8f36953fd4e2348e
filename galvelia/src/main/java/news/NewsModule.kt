package news

import app.di6.DiModuleLambdas
import org.koin.core.module.Module
import analytics.OrderDepsD
import app.di5.ServiceDefinition
import app.model.promo.PromoDataSource
import app.model.promo.PromoDependencies
import app.promo.ServiceBinding
import settings.OrderDepsB

/**
 * Koin module: PlayerStateObserver and NavigatorDep. Its definitions are declared by DiModuleLambdas(7).
 * The promotions' PromoDependencies, PromoDataSource, OrderDepsB and ServiceBinding are
 * ServiceDefinition kinds 26, 28, 27 and 21 (with the OrderDepsD PromoDependencies takes).
 */
object NewsModule {
    val module: Module = Module(false).apply {
        DiModuleLambdas(7).invoke(this)
        factory { ServiceDefinition(21)(this, it) as ServiceBinding }
        factory { ServiceDefinition(26)(this, it) as PromoDependencies }
        factory { ServiceDefinition(27)(this, it) as OrderDepsB }
        factory { ServiceDefinition(28)(this, it) as PromoDataSource }
        factory { OrderDepsD() }
    }
}
