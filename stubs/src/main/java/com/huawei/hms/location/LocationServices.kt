// Stand-in for Huawei HMS Location Kit (com.huawei.hms:location), which no registry serves.
package com.huawei.hms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient()
}
