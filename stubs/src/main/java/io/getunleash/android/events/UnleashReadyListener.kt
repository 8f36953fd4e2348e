// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// told once, when the first toggles have been fetched.
package io.getunleash.android.events

interface UnleashReadyListener : UnleashListener {
    fun onReady()
}
