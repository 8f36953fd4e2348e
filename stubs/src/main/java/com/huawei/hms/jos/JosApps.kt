// Stand-in for Huawei AppGallery's JOS apps API (com.huawei.hms:appservice), which no registry
// serves.
package com.huawei.hms.jos

import android.content.Context

object JosApps {
    @JvmStatic
    fun getAppUpdateClient(context: Context): AppUpdateClient = AppUpdateClient()
}
