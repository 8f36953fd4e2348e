package factories

import app.ui.config.NoopListener
import firstlaunch.PermissionDeps

/**
 * Koin definitions of OnboardingModule, selected by [id]: 24 the NoopListener, 25 the permission
 * dependencies.
 */
class ConfigFactories(val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (id) {
        24 -> NoopListener()
        25 -> PermissionDeps()
        else -> throw IllegalArgumentException("ConfigFactories $id")
    }
}
