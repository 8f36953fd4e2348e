// Stand-in for Huawei HMS Location Kit (com.huawei.hms:location), which no registry serves.
// There is no HMS Core on the phone, so the last location fails as it does on a phone without it.
package com.huawei.hms.location

import android.location.Location
import com.huawei.hmf.tasks.Task

class FusedLocationProviderClient internal constructor() {
    val lastLocation: Task<Location>
        get() = Task.forException(IllegalStateException("HMS Core is not available"))
}
