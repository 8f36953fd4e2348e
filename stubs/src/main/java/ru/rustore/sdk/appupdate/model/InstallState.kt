// Stand-in for RuStore app update SDK (ru.rustore.sdk:appupdate), which no registry serves:
// the progress of an update's download and install.
package ru.rustore.sdk.appupdate.model

class InstallState(val installStatus: Int, val bytesDownloaded: Long, val totalBytesToDownload: Long)
