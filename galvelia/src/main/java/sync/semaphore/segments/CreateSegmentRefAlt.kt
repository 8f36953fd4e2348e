package sync.semaphore.segments

/**
 * Gives the same result as CreateSegmentRef; the local variable does not change the result.
 */
internal object CreateSegmentRefAlt {

    // Builds the segment with the given id that follows prev.
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        val newSegment = SemaphoreSegment(id, prev, 0)
        return newSegment
    }
}
