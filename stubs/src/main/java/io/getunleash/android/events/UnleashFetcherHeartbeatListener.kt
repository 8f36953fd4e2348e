// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// told of every fetch: toggles unchanged, changed, or an error.
package io.getunleash.android.events

interface UnleashFetcherHeartbeatListener : UnleashListener {
    fun togglesChecked()

    fun togglesUpdated()

    fun onError(event: HeartbeatEvent)
}
