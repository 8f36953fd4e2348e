// Stand-in for AppMetrica Push SDK (io.appmetrica.analytics:push), which no registry serves:
// AppMetricaPush.activate. It keeps the providers it was given and the tokens handed on to it;
// there is no AppMetrica push server to send them to.
package io.appmetrica.analytics.push

import android.content.Context
import io.appmetrica.analytics.push.provider.api.PushServiceControllerProvider

object AppMetricaPush {
    @Volatile
    var providers: List<PushServiceControllerProvider> = emptyList()
        private set

    /** The last token each push service reported, by service name. */
    val tokens: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    val isActivated: Boolean get() = providers.isNotEmpty()

    @JvmStatic
    fun activate(context: Context, vararg providers: PushServiceControllerProvider) {
        this.providers = providers.toList()
    }
}
