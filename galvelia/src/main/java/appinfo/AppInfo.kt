package appinfo

/**
 * The app's build information, one instance for the process (UnleashManager takes it before it
 * reads the platform and version).
 */
class AppInfo private constructor() {
    companion object {
        private val instance = AppInfo()

        fun getInstance(): AppInfo = instance
    }
}
