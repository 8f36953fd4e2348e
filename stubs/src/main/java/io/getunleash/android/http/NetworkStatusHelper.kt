// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// the network helper, with the one static member the code calls: runs [block] on the main thread
// after [delayMillis].
package io.getunleash.android.http

import android.os.Handler
import android.os.Looper

object NetworkStatusHelper {
    @JvmStatic
    fun c(delayMillis: Long, block: Function0<*>): Any? {
        Handler(Looper.getMainLooper()).postDelayed({ block.invoke() }, delayMillis)
        return Unit
    }
}
