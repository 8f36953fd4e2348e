// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// the toggles fetched for a context.
package io.getunleash.android.data

data class UnleashState(val context: UnleashContext, val toggles: Map<String, Toggle>)
