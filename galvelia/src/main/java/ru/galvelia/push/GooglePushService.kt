/*
 * Receives Firebase push callbacks and passes them to the entries in PushHandlers.handlers,
 * choosing what to do by each entry's kind. A message that belongs to the AppMetrica push SDK goes
 * only to that SDK. Any other message becomes a PushMessage, and each kind-0 entry, used as a
 * ClickAction, shows a notification built from it. A new token always goes to AppMetrica first and
 * is then wrapped as a Google PushToken for every other entry, used as a RootComponentImpl.
 * Entries must be registered before a callback arrives, and each entry's work is launched in that
 * entry's own coroutine scope.
 */
package ru.galvelia.push

import actions.ClickAction
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.appmetrica.analytics.push.provider.firebase.AppMetricaMessagingService
import kotlin.random.Random
import kotlinx.coroutines.launch
import notifications.PushHandlers
import notifications.PushMessage
import notifications.PushNotification
import notifications.PushProvider
import notifications.PushToken
import payload.PushData
import app.root.RootComponentImpl

class GooglePushService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // An SDK-related push is handed to AppMetrica and returns early, so no handler sees it.
        if (AppMetricaMessagingService.isNotificationRelatedToSDK(message)) {
            AppMetricaMessagingService().processPush(this, message)
            return
        }

        val data = message.data
        // A data-only message gives a null notification, and kind-0 entries then skip it.
        val notification = message.notification?.let { PushNotification(it.title, it.body) }
        val pushMessage = PushMessage(data, notification)
        for (entry in PushHandlers.handlers) {
            when (entry.kind) {
                // Kind 0 shows incoming notifications; other handlers ignore messages
                0 -> {
                    val pushNotification = pushMessage.notification
                    if (pushNotification != null) {
                        val title = pushNotification.title ?: ""
                        val body = pushNotification.body ?: ""
                        // Kind-0 entries must hold a ClickAction, or this cast throws
                        // ClassCastException.
                        val action = entry.target as ClickAction
                        val pushData = PushData()
                        // Each shown notification gets a new random Int id.
                        pushData.id = Random.nextInt()
                        pushData.title = title
                        pushData.body = body
                        pushData.data = pushMessage.data
                        // The notification is shown asynchronously in the action's scope, so this
                        // callback does not wait for it.
                        action.scope.launch { action.showNotification(pushData) }
                    }
                }
                else -> {}
            }
        }
    }

    override fun onNewToken(token: String) {
        AppMetricaMessagingService().processToken(this, token)
        val pushToken = PushToken(token, PushProvider.Google)
        for (entry in PushHandlers.handlers) {
            when (entry.kind) {
                0 -> {}
                // Every handler other than kind 0 registers the new token
                else -> {
                    // Entries of any kind other than 0 must hold a RootComponentImpl, or this cast
                    // throws.
                    val component = entry.target as RootComponentImpl
                    component.scope.launch { component.registerToken(pushToken) }
                }
            }
        }
    }
}
