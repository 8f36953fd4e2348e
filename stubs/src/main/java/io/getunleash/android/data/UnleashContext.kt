// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// the context that toggles are evaluated for.
package io.getunleash.android.data

data class UnleashContext(
    val userId: String? = null,
    val sessionId: String? = null,
    val remoteAddress: String? = null,
    val properties: Map<String, String> = emptyMap(),
)
