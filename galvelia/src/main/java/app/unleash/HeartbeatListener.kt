/*
 * Forwards fetch heartbeats to UnleashManager. Only togglesUpdated acts, by pushing current values
 * to subscribers, while checks and errors are ignored.
 */
package app.unleash

import io.getunleash.android.events.HeartbeatEvent
import io.getunleash.android.events.UnleashFetcherHeartbeatListener

class HeartbeatListener(
    private val manager: UnleashManager
) : UnleashFetcherHeartbeatListener {
    override fun togglesChecked() {}

    override fun togglesUpdated() {
        manager.notifySubscribers()
    }

    override fun onError(event: HeartbeatEvent) {}
}
