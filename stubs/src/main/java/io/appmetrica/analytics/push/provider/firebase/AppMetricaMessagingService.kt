// Stand-in for AppMetrica Push's Firebase provider (io.appmetrica.analytics:push-provider-firebase),
// which no registry serves: AppMetricaMessagingService as the app's own Firebase service calls it.
// A message is AppMetrica's when its data carries AppMetrica's "yamp" payload; with no SDK behind
// it, nothing shows such a push, and a token goes to no AppMetrica server.
package io.appmetrica.analytics.push.provider.firebase

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

class AppMetricaMessagingService {
    fun processPush(context: Context, message: RemoteMessage) {}

    fun processToken(context: Context, token: String) {}

    companion object {
        private const val PAYLOAD_KEY = "yamp"

        @JvmStatic
        fun isNotificationRelatedToSDK(message: RemoteMessage): Boolean =
            message.data.containsKey(PAYLOAD_KEY)
    }
}
