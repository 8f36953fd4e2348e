// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// one toggle as the frontend API answers it.
package io.getunleash.android.data

data class Toggle(val name: String, val enabled: Boolean, val variant: Variant)
