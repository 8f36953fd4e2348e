package analytics

import app.di6.DiModuleLambdas
import org.koin.core.module.Module

/**
 * Koin module: AppMetricaReporter (also as CoreServiceConfig), HttpClientFactory, AnalyticsScope. Its definitions are declared by DiModuleLambdas(21).
 */
object AnalyticsModule {
    val module: Module = Module(false).also { DiModuleLambdas(21).invoke(it) }
}
