/*
 * Feeds data-only push messages straight into PushService.onMessageReceived and inspects what
 * Robolectric's shadow NotificationManager recorded. The first test checks the notification's
 * title and that its pending intent targets RootActivity with the order-status graph among its
 * deep-link ids. The second test starts the app with the promotion notification's intent and waits
 * for the promotion to show.
 */
package ru.talneno.`as`.run

import android.app.NotificationManager
import android.content.Context
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.talneno.`as`.R
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.services.PushService
import ru.talneno.`as`.utils.STOCK_CHANNEL_ID

class PushTest : AppTest() {
    @Test
    fun anOrderPushShowsANotificationThatOpensTheOrderStatus() {
        val service = Robolectric.buildService(PushService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("title", "Заказ готов").addData("order_id", "1002").build())
        val context = ApplicationProvider.getApplicationContext<Context>()
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Заказ готов", shadowOf(notification).contentTitle)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(RootActivity::class.java.name, intent.component?.className)
        // NavController's deep-link ids extra lists the destinations the intent opens, and !!
        // fails the test if the extra is absent.
        assertTrue(R.id.order_status_nav_graph in intent.getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS)!!)
    }

    @Test
    fun aPromotionPushOpensThePromotion() {
        val service = Robolectric.buildService(PushService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("title", "Скидка").addData("stock", "{\"id\": \"601\"}").build())
        val notification = shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(STOCK_CHANNEL_ID, notification.channelId)
        // Starting the app with the notification's saved intent repeats what a tap on the
        // notification would deliver.
        startInCity(shadowOf(notification.contentIntent).savedIntent)
        waitFor("the promotion") { showsText("Скидка 10% на самовывоз") }
    }
}
