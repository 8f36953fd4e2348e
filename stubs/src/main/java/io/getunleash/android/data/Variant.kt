// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// a toggle's variant and its payload.
package io.getunleash.android.data

data class Payload(val type: String, val value: String)

data class Variant(
    val name: String,
    val enabled: Boolean = false,
    val featureEnabled: Boolean = false,
    val payload: Payload? = null,
)
