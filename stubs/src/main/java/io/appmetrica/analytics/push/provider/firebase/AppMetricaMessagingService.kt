// Stand-in for AppMetrica Push's Firebase provider (io.appmetrica.analytics:push-provider-firebase),
// which no registry serves: AppMetricaMessagingService as the app's own Firebase service calls it.
// A message is AppMetrica's when its data carries AppMetrica's "yamp" payload; such pushes are
// kept (nothing shows them without the SDK), tokens are handed to AppMetricaPush.
package io.appmetrica.analytics.push.provider.firebase

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import io.appmetrica.analytics.push.AppMetricaPush

class AppMetricaMessagingService {
    fun processPush(context: Context, message: RemoteMessage) {
        received.add(message.data.toMap())
    }

    fun processToken(context: Context, token: String) {
        AppMetricaPush.tokens["firebase"] = token
    }

    companion object {
        private const val PAYLOAD_KEY = "yamp"

        /** Data of the AppMetrica pushes processed so far. */
        @JvmStatic
        val received: MutableList<Map<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

        @JvmStatic
        fun isNotificationRelatedToSDK(message: RemoteMessage): Boolean =
            message.data.containsKey(PAYLOAD_KEY)
    }
}
