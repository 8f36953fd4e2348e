// Stand-in for Huawei AppGallery's update client (com.huawei.hms:appservice), which no registry
// serves. The stand-in store has no update: every check answers, on the main thread, with status
// NO_UPGRADE_INFO and no update info.
package com.huawei.hms.jos

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.huawei.updatesdk.service.otaupdate.UpdateStatusCode

class AppUpdateClient internal constructor() {
    fun checkAppUpdate(context: Context, callback: CheckUpdateCallBack) {
        Handler(Looper.getMainLooper()).post {
            callback.onUpdateInfo(Intent().putExtra("status", UpdateStatusCode.NO_UPGRADE_INFO))
        }
    }

    /** Never reached with the stand-in store: there is no update to show. */
    fun showUpdateDialog(context: Context, info: ApkUpgradeInfo, forceUpdate: Boolean) {}
}
