// Stand-in for AppMetrica Push SDK (io.appmetrica.analytics:push), which no registry serves:
// AppMetricaPush.activate. There is no AppMetrica push server to give the providers to.
package io.appmetrica.analytics.push

import android.content.Context
import io.appmetrica.analytics.push.provider.api.PushServiceControllerProvider

object AppMetricaPush {
    @JvmStatic
    fun activate(context: Context, vararg providers: PushServiceControllerProvider) {}
}
