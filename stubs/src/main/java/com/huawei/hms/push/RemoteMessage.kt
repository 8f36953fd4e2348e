// Stand-in for Huawei HMS Push Kit (com.huawei.hms:push), which no registry serves:
// a push message; its data are the string values of the bundle it is made from.
package com.huawei.hms.push

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {
    val dataOfMap: Map<String, String>
        get() = bundle.keySet().mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()
}
