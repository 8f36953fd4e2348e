// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// the toggles in use, with the state they came from.
package io.getunleash.android.cache

import io.getunleash.android.data.Toggle
import io.getunleash.android.data.UnleashState

class ObservableCache {
    @Volatile
    var state: UnleashState? = null
        private set

    fun write(state: UnleashState) {
        this.state = state
    }

    fun get(toggleName: String): Toggle? = state?.toggles?.get(toggleName)
}
