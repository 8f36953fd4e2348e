package sync.semaphore.segments

/**
 * Callable like a function through invoke; inline puts the segment construction at each call site.
 */
internal object CreateSegmentRef {

    // Builds the segment with the given id that follows prev.
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment =
        SemaphoreSegment(id, prev, 0)
}
