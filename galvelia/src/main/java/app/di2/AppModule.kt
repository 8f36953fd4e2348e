/*
 * Registers a Koin module that keeps one shared FeatureApiImpl instance, resolved by callers
 * through the FeatureApi interface.
 */
package app.di2

import app.feature.api.FeatureApi
import app.feature.impl.FeatureApiImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

object AppModule {
    public val module: Module = module {
        singleOf(::FeatureApiImpl) bind FeatureApi::class
    }
}
