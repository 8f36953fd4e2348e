package app.host

/** What ConfigSyncTask works for: its [input] opens the store page (the hard update's UriOpener). */
interface SyncHost {
    val input: Any
}
