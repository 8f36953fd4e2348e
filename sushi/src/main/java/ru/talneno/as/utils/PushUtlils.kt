/*
 * Builds and posts local notifications for push messages of three kinds: stock, other and orders.
 * initPush registers one high-importance channel per kind on Android O and later, and showPush
 * maps a PushInfo's type to a fixed channel, notification id and optional deep link before
 * posting. The getStockId extensions pull a stock id out of the JSON carried in the stock data
 * field of Firebase and Huawei messages.
 */
package ru.talneno.`as`.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import ru.talneno.`as`.R
import ru.talneno.`as`.presentation.models.push.PushInfo
import ru.talneno.`as`.presentation.models.push.PushType

const val STOCK_CHANNEL_ID = "ru.talneno.as.Stock"
const val OTHER_CHANNEL_ID = "ru.talneno.as.Other"
const val ORDERS_CHANNEL_ID = "ru.talneno.as.Orders"

/**
 * One fixed id per type, so a new notification of a type replaces the one already shown for it.
 */
const val NOTIFICATION_ID_STOCK = 100
const val NOTIFICATION_ID_OTHER = 101
const val NOTIFICATION_ID_ORDERS = 102


private fun createChannel(context: Context) {
    // Channels exist only from API 26; before that the channel id passed to the builder is
    // ignored.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        notificationManager.createNotificationChannel(
            NotificationChannel(
                STOCK_CHANNEL_ID,
                context.getString(R.string.channel_stock),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                setShowBadge(true)
            }
        )
        notificationManager.createNotificationChannel(
            NotificationChannel(
                OTHER_CHANNEL_ID,
                context.getString(R.string.channel_other),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                setShowBadge(true)
            }
        )
        notificationManager.createNotificationChannel(
            NotificationChannel(
                ORDERS_CHANNEL_ID,
                context.getString(R.string.channel_order),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                setShowBadge(true)
            }
        )
    }
}

fun RemoteMessage.getStockId(): String? {
    val gson = Gson()
    // The stock field is a JSON object string parsed into a generic map; Gson turns JSON numbers
    // into Double, so {"id":"7"} yields "7" but {"id":7} yields null through the safe cast.
    val dataMap: Map<*, *> = gson.fromJson(data["stock"], MutableMap::class.java)
    return dataMap["id"] as? String
}

fun initPush(context: Context) {
    createChannel(context)
}

fun showPush(context: Context, pushInfo: PushInfo) {
    val notificationId: Int
    val channelId: String
    notificationId = when (pushInfo.type) {
        PushType.STOCK -> NOTIFICATION_ID_STOCK
        PushType.OTHER -> NOTIFICATION_ID_OTHER
        PushType.ORDERS -> NOTIFICATION_ID_ORDERS
    }
    channelId = when (pushInfo.type) {
        PushType.STOCK -> STOCK_CHANNEL_ID
        PushType.OTHER -> OTHER_CHANNEL_ID
        PushType.ORDERS -> ORDERS_CHANNEL_ID
    }
    // Stock and order pushes open their screen in more_nav_graph with targetId passed as promoId
    // or orderId; other pushes get no tap target.
    val pendingIntent: PendingIntent? = when (pushInfo.type) {
        PushType.STOCK -> NavDeepLinkBuilder(context)
            .setGraph(R.navigation.more_nav_graph)
            .setDestination(R.id.promoDetailsFragment)
            .setArguments(bundleOf("promoId" to pushInfo.targetId))
            .createPendingIntent()
        PushType.OTHER -> null
        PushType.ORDERS -> NavDeepLinkBuilder(context)
            .setGraph(R.navigation.more_nav_graph)
            .setDestination(R.id.order_status_nav_graph)
            .setArguments(bundleOf("orderId" to pushInfo.targetId))
            .createPendingIntent()
    }
    // Auto-cancel removes the notification on tap, and BigTextStyle lets long messages expand
    // beyond one line.
    val notification = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.ic_notification)
        .setAutoCancel(true)
        .setContentTitle(pushInfo.title)
        .setStyle(NotificationCompat.BigTextStyle().bigText(pushInfo.message))
        .setContentIntent(pendingIntent)
        .build()
    NotificationManagerCompat.from(context).notify(notificationId, notification)
}

/**
 * Same parsing as the Firebase version, reading the Huawei message's dataOfMap instead.
 */
fun com.huawei.hms.push.RemoteMessage.getStockId(): String? {
    val gson = Gson()
    val dataMap: Map<*, *> = gson.fromJson(dataOfMap["stock"], MutableMap::class.java)
    return dataMap["id"] as? String
}
