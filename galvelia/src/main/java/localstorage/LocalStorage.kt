package localstorage

import app.storage.SettingsStore
import storage.Storage

/**
 * The app's local values in a preference file (the device id under "device_uuid").
 */
class LocalStorage(val preferences: SettingsStore) : Storage
