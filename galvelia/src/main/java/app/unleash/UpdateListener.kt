package app.unleash

import io.getunleash.android.events.UnleashReadyListener

/**
 * Once the client is ready, its values go to the subscribers.
 */
class UpdateListener(
    private val manager: UnleashManager
) : UnleashReadyListener {
    override fun onReady() {
        manager.notifySubscribers()
    }
}
