package onboarding

import app.di.modules.ModuleInitializer
import org.koin.core.module.Module

/**
 * Koin module: NoopListener (as ConfigListener), PermissionDeps (as PermissionProvider). Its definitions are declared by ModuleInitializer(0).
 */
object OnboardingModule {
    val module: Module = Module(false).also { ModuleInitializer(0).invoke(it) }
}
