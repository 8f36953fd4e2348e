// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// its logger.
package io.getunleash.android.util

import android.util.Log

object UnleashLogger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
