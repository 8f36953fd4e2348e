package app.config2

import app.serialization.DeviceInfo

/**
 * What the app knows about this device before anything is loaded: set once by App at start.
 */
data class LocalConfig(
    val device: DeviceInfo,
)
