package app.unleash

import io.getunleash.android.events.UnleashStateListener

/**
 * A change of the toggles' state pushes the new values to the subscribers.
 */
class ToggleListener(
    private val manager: UnleashManager
) : UnleashStateListener {
    override fun onStateChanged() {
        manager.notifySubscribers()
    }
}
