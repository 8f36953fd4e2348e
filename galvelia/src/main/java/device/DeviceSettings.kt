package device

import app.storage.SettingsStore

/**
 * The device's settings file (the device id under "device_uuid").
 */
class DeviceSettings(val storage: SettingsStore)
