// Stand-in for Huawei HMS Push Kit (com.huawei.hms:push), which no registry serves:
// the base of the app's HMS push service. With no HMS Core on the phone nothing delivers
// messages or tokens to it; the app's service overrides the two callbacks.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class HmsMessageService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}
