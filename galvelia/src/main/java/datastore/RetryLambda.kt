package datastore

// A failed read keeps the coordinator's version when locked, else the cached one.
internal suspend fun <T: Any> Store<T>.retry(
    locked: Boolean,
    cachedVersion: Int,
) = (try {
    // The locked flag is returned unchanged alongside the read result.
    readState(locked)
} catch (cause: Throwable) {
    FailedValue(if (locked) coordinator.currentVersion() else cachedVersion, cause)
}) to locked
