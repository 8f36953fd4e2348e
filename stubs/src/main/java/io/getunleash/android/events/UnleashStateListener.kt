// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// told whenever the fetched toggles change.
package io.getunleash.android.events

interface UnleashStateListener : UnleashListener {
    fun onStateChanged()
}
