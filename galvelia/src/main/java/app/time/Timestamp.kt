package app.time

import java.time.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** A moment in time (UTC instant). */
class Timestamp(val instant: Instant) {
    /** Time from [earlier] to this moment. */
    fun elapsedSince(earlier: Timestamp): Duration =
        (instant.toEpochMilli() - earlier.instant.toEpochMilli()).milliseconds
}
