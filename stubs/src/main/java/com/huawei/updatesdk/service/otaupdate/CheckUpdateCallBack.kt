// Stand-in for Huawei's update SDK (com.huawei.hms:updatesdk, via com.huawei.hms:appservice),
// which no registry serves: the answers of an update check.
package com.huawei.updatesdk.service.otaupdate

import android.content.Intent

interface CheckUpdateCallBack {
    fun onUpdateInfo(intent: Intent?)

    fun onMarketInstallInfo(intent: Intent)

    fun onMarketStoreError(errorCode: Int)

    fun onUpdateStoreError(errorCode: Int)
}
