/*
 * Registers the two profile screen components with Koin as factories, so each injection constructs
 * a fresh instance.
 */
package app.profile.di

import app.profile.ui.ChangeProfileScreenComponent
import app.profile.ui.EnterProfileScreenComponent
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object ProfileDiModule {
    val module = module {
        factoryOf(::ChangeProfileScreenComponent)
        factoryOf(::EnterProfileScreenComponent)
    }
}
