// Stand-in for RuStore app update SDK (ru.rustore.sdk:appupdate), which no registry serves:
// what an update check found (updateAvailability: 1 none, 2 available, 3 in progress).
package ru.rustore.sdk.appupdate.model

class AppUpdateInfo(val updateAvailability: Int, val installStatus: Int)
