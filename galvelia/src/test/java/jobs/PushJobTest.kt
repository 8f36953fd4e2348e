package jobs

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.galvelia.push.GooglePushService
import testing.JobStart

/** From the start: a push message that Firebase hands to the app's service shows a notification; its tap opens the app with the message's data. */
class PushJobTest : JobStart() {
    @Test
    fun aPushMessageShowsANotification() {
        home()
        val message = Bundle().apply {
            putString("gcm.n.e", "1") // a notification message
            putString("gcm.notification.title", "Заказ готов")
            putString("gcm.notification.body", "Курьер в пути")
            putString("order_uuid", "o-42")
        }
        Robolectric.buildService(GooglePushService::class.java).create().get().onMessageReceived(RemoteMessage(message))

        val manager = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor { manager.allNotifications.isNotEmpty() }
        val notification = manager.allNotifications.single()
        val shown = shadowOf(notification)
        assertEquals("Заказ готов" to "Курьер в пути", shown.contentTitle.toString() to shown.contentText.toString())
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(activity.componentName.className, tap.component!!.className)
        assertEquals("o-42", tap.getStringExtra("order_uuid"))
    }
}
