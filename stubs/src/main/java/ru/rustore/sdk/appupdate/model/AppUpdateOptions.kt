// Stand-in for RuStore app update SDK (ru.rustore.sdk:appupdate), which no registry serves:
// how an update is run (appUpdateType: 0 delayed, 1 silent, 2 immediate).
package ru.rustore.sdk.appupdate.model

class AppUpdateOptions private constructor(val appUpdateType: Int) {
    class Builder {
        private var type = 0

        fun appUpdateType(appUpdateType: Int): Builder {
            type = appUpdateType
            return this
        }

        fun build(): AppUpdateOptions = AppUpdateOptions(type)
    }
}
