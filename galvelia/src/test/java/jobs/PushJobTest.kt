package jobs

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.test.platform.app.InstrumentationRegistry
import app.root.PaymentResult
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import resultsuccess.ResultSuccessComponent
import ru.galvelia.push.GooglePushService
import testing.JobStart

/** From the start: a push message about an order that Firebase hands to the app's service shows a notification; its tap opens that order's status over the home. */
class PushJobTest : JobStart() {
    @Test
    fun aPushAboutAnOrderOpensItsStatusOnTap() {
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

        // The tap: the notification's intent, sent to the app on top, reaches the running MainActivity (single top).
        notification.contentIntent.send()
        val tap = shadowOf(activity.application).nextStartedActivity
        assertEquals(activity.componentName.className, tap.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, tap.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, tap)
        screen<ResultSuccessComponent>()
        assertEquals(PaymentResult("o-42"), root.childStack.value.active.configuration)
    }
}
