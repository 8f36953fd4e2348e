// Stand-in for Huawei's update SDK (com.huawei.hms:updatesdk, via com.huawei.hms:appservice),
// which no registry serves: the "status" values of an update check's answer.
package com.huawei.updatesdk.service.otaupdate

object UpdateStatusCode {
    const val NO_UPGRADE_INFO = 3
}
