// Stand-in for Huawei's update SDK (com.huawei.hms:updatesdk, via com.huawei.hms:appservice),
// which no registry serves: the description of an available update. The stand-in store never
// reports one.
package com.huawei.updatesdk.service.appmgr.bean

import java.io.Serializable

class ApkUpgradeInfo : Serializable
