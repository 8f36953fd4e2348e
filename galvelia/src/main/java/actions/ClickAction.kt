package actions

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import payload.PushData

/**
 * Shows the app's push notifications: GooglePushService hands it each message that carries a
 * notification (it is the kind 0 push handler). A tap opens the app with the message's data as
 * extras; a push about an order (order_uuid) carries the order_status link as the intent's data,
 * where MainActivity reads its links (parseDeepLink). The channel comes from [config], which App
 * sets before Koin gives out the first one.
 */
class ClickAction(
    val context: Context,
) {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun showNotification(data: PushData) {
        val channel = config.channel
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(channel.amountData, channel.resultType, NotificationManager.IMPORTANCE_DEFAULT),
            )
        }
        val intent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        data.data.forEach { (key, value) -> intent.putExtra(key, value) }
        data.data["order_uuid"]?.let { intent.data = Uri.parse("app://deeplink.example/order_status?uuid=" + Uri.encode(it)) }
        val contentIntent = PendingIntent.getActivity(
            context,
            data.id,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(context, channel.amountData)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(context)
        }
        val notification = builder
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(data.title)
            .setContentText(data.body)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        manager.notify(data.id, notification)
    }

    companion object {
        lateinit var config: ClickActionConfig
    }
}
