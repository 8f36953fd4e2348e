/*
 * Evaluates a keyframed animation vector at a play time, returning either its value or its
 * per-second velocity. Play times arrive in nanoseconds and are clamped to the track length in
 * milliseconds. They are then located in the time table by binary search and turned into an eased
 * fraction or an eased time in seconds. When any keyframe carries a nonzero flag, prepare builds a
 * spline over every table entry, and both getters evaluate it one pair of components at a time;
 * otherwise they blend linearly between neighbouring keyframes. Results go into two reused
 * vectors, so each call overwrites the previous result.
 */
package anim.timeline

import checks.Assert
import collection.KeyframeMap
import collection.TimeTable
import io.appmetrica.analytics.impl.Wo
import spline.VirtualViewHost
import util.ResourceReader

class KeyframeTrack(
    val timeTable: TimeTable,
    val keyframes: KeyframeMap,
    val duration: Int,
    val defaultEasing: Wo,
) : VectorizedAnimation {

    /**
     * Track length in milliseconds; getValue and getVelocity clamp play times into [0, length].
     */
    override val length: Int
        get() = duration

    override val loopCount: Int
        get() = 0

    /**
     * Per-entry keyframe flags, aligned with the time table; filled once by the first prepare
     * call.
     */
    var flags: IntArray = EMPTY_INTS

    /**
     * Table times converted from milliseconds to seconds, e.g. 500 becomes 0.5; the spline is
     * built on these.
     */
    var times: FloatArray = EMPTY_FLOATS

    /**
     * Reused output vector for getValue, created as a copy of the first initialValue seen.
     */
    var startTrack: AnimationVector? = null

    /**
     * Reused output vector for getVelocity, created as a copy of the first initialVelocity seen.
     */
    var endTrack: AnimationVector? = null

    /**
     * The initial and target values the current spline was built from; a change in either rebuilds
     * it.
     */
    var lastStartTrack: AnimationVector? = null

    var lastEndTrack: AnimationVector? = null

    /**
     * Scratch arrays for spline output (A for values, B for velocities), sized to the dimension
     * rounded up to even.
     */
    var valuesA = EMPTY_FLOATS

    var valuesB = EMPTY_FLOATS

    /**
     * EMPTY_SPLINE marks that no spline has been built, and the getters use that to pick linear
     * blending.
     */
    var spline = EMPTY_SPLINE

    /**
     * Returns the index of the table entry at or before timeMs. For values [0, 500, 1000] and 700
     * ms, the search ends with low 2 and index -3, which becomes 1. An exact hit returns its own
     * index. A time below the first entry stays -1.
     */
    fun findIndex(timeMs: Int): Int {
        val table = timeTable
        var high = table.size

        // An empty table fails the assertion, since the search needs at least one entry.
        if (high <= 0 || high > table.size) {
            Assert.fail("")
        }

        high -= 1
        var low = 0
        var index = 0

        while (true) {
            if (low > high) {
                index = -(low + 1)
                break
            }

            index = (low + high) ushr 1
            val value = table.values[index]

            if (value < timeMs) {
                low = index + 1
            } else if (value > timeMs) {
                high = index - 1
            } else {
                break
            }
        }

        // A miss gives -(insertion point + 1); turn it into the index of the keyframe before.
        if (index < -1) {
            index = -(index + 2)
        }

        return index
    }

    /**
     * Turns timeMs into eased progress across the interval starting at index, using that
     * keyframe's easing or defaultEasing. For interval 500 to 1000 and 700 ms, the raw fraction is
     * 0.4. If the easing returned it unchanged, ms false would give (500 + 500 * 0.4) / 1000 = 0.7
     * s.
     */
    fun interpolatedTime(index: Int, timeMs: Int, ms: Boolean): Float {
        val table = timeTable

        // At or past the last entry there is no next time to interpolate to, so the plain time in
        // seconds is returned.
        if (index >= table.size - 1) {
            return timeMs.toFloat() / 1000f
        }

        val startTime = table.timeAt(index)
        val endTime = table.timeAt(index + 1)

        if (timeMs == startTime) {
            return startTime.toFloat() / 1000f
        }

        val easing = keyframes[startTime]?.easing ?: defaultEasing
        val range = (endTime - startTime).toFloat()

        val progress = easing.transform((timeMs - startTime) / range)

        // With ms set, the eased fraction of the interval is returned instead of seconds.
        return if (ms) {
            progress
        } else {
            (startTime + range * progress) / 1000f
        }
    }

    /**
     * Fills the shared buffers and, when needed, the spline; both getters call it before reading
     * startTrack, endTrack or the spline.
     */
    fun prepare(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ) {
        val table = timeTable
        // On later calls flags are not rescanned, so whether a spline exists decides if the spline
        // path continues.
        var flagged = spline !== EMPTY_SPLINE

        if (startTrack == null) {
            startTrack = initialValue.copy()
            endTrack = initialVelocity.copy()

            times = FloatArray(size = table.size) { i ->
                table.timeAt(i).toFloat() / 1000f
            }

            flags = IntArray(size = table.size) { i ->
                val time = table.timeAt(i)
                val flag = keyframes[time]?.flags ?: 0

                if (flag != 0) {
                    flagged = true
                }

                flag
            }
        }

        // The spline is only needed when some keyframe carries a flag.
        if (!flagged) {
            return
        }

        // Rebuilds when no spline exists yet or when either end value differs by equality from the
        // ones last used.
        if (spline === EMPTY_SPLINE || lastStartTrack != initialValue || lastEndTrack != targetValue) {
            lastStartTrack = initialValue
            lastEndTrack = targetValue

            val dimension = initialValue.dimension
            // The component count is padded to even because the spline is evaluated in x/y pairs;
            // a dimension of 3 gives arrays of 4.
            val flag = dimension % 2

            valuesA = FloatArray(size = dimension + flag)
            valuesB = FloatArray(size = dimension + flag)

            val values = Array(size = table.size) { i ->
                val time = table.timeAt(i)
                val keyframe = keyframes[time]

                // Table ends without their own keyframe take the initial or target value. Every
                // other table time must have a keyframe, or the non-null assertion throws.
                if (time == 0 && keyframe == null) {
                    val track = FloatArray(size = dimension + flag)

                    for (k in 0 until dimension + flag) {
                        track[k] = initialValue[k]
                    }

                    track
                } else if (time == duration && keyframe == null) {
                    val track = FloatArray(size = dimension + flag)

                    for (k in 0 until dimension + flag) {
                        track[k] = targetValue[k]
                    }

                    track
                } else {
                    val track = FloatArray(size = dimension + flag)

                    for (k in 0 until dimension + flag) {
                        track[k] = keyframe!!.value[k]
                    }

                    track
                }
            }

            spline = VirtualViewHost(
                flags,
                times,
                values,
            )
        }
    }

    override fun getValue(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        val table = timeTable
        // Nanoseconds to milliseconds, e.g. 250_000_000 becomes 250, then clamped to [0, length].
        val time = playTimeNanos / 1_000_000L

        val length = length.toLong()
        val delta = time - 0L

        val coerced = if (delta < 0L) 0L else if (delta > length) length else delta
        val timeMs = coerced.toInt()

        val keyframe = keyframes[timeMs]

        // Exact keyframe times and the clamped ends return stored values directly without touching
        // the buffers.
        if (keyframe != null) {
            return keyframe.value
        }

        if (timeMs >= length) {
            return targetValue
        }

        if (timeMs <= 0) {
            return initialValue
        }

        prepare(initialValue, targetValue, initialVelocity)

        // The returned vector is the shared startTrack, so a caller that keeps it across calls
        // must copy it.
        val output = startTrack!!

        if (spline !== EMPTY_SPLINE) {
            val index = findIndex(timeMs = timeMs)
            val progress = interpolatedTime(index = index, timeMs = timeMs, ms = false)

            val track = valuesA
            val segments = spline.segments

            var last = segments.size - 1
            var start = segments[0][0].startTime
            val end = segments[last][0].endTime

            // Inside the spline's time span, each axis pair takes the first segment whose end time
            // reaches progress. The scan stops after the first segment that matched.
            if (!(progress < start) && !(progress > end)) {
                var segment = 0

                for (i in segments.indices) {
                    var axis = 0

                    for (k in 0 until track.size - 1 step 2) {
                        val part = segments[i][axis]

                        if (progress <= part.endTime) {
                            if (part.isLinear) {
                                track[k] = ResourceReader.interpolate(
                                    part.xStart,
                                    part.xEnd,
                                    part.timeScale * (progress - part.startTime),
                                    part.xEnd,
                                )

                                track[k + 1] = ResourceReader.interpolate(
                                    part.yStart,
                                    part.yEnd,
                                    part.timeScale * (progress - part.startTime),
                                    part.yEnd,
                                )
                            } else {
                                part.update(progress)

                                track[k] = part.slopeX * part.progress + part.offsetX
                                track[k + 1] = part.slopeY * part.progressY + part.offsetY
                            }

                            segment = 1
                        }

                        axis += 1
                    }

                    if (segment != 0) {
                        break
                    }
                }
            } else {
                // Outside the spline: continue from the nearest end along its slope.
                if (progress > end) {
                    start = end
                } else {
                    last = 0
                }

                val adjustedProgress = progress - start
                var axis = 0

                for (k in 0 until track.size - 1 step 2) {
                    val part = segments[last][axis]

                    if (part.isLinear) {
                        track[k] = part.offsetX * adjustedProgress + ResourceReader.interpolate(
                            part.xStart,
                            part.xEnd,
                            part.timeScale * (start - part.startTime),
                            part.xEnd,
                        )

                        track[k + 1] = part.offsetY * adjustedProgress + ResourceReader.interpolate(
                            part.yStart,
                            part.yEnd,
                            part.timeScale * (start - part.startTime),
                            part.yEnd,
                        )
                    } else {
                        part.update(start)

                        val baseX = part.slopeX * part.progress + part.offsetX
                        track[k] = part.valueX() * adjustedProgress + baseX

                        val baseY = part.slopeY * part.progressY + part.offsetY
                        track[k + 1] = part.valueY() * adjustedProgress + baseY
                    }

                    axis += 1
                }
            }

            // Scratch values are copied into the shared output vector, which is what the caller
            // receives.
            for (i in track.indices) {
                output[i] = track[i]
            }

            return output
        }

        val index = findIndex(timeMs = timeMs)
        val progress = interpolatedTime(index = index, timeMs = timeMs, ms = true)

        // Missing keyframes at interval ends fall back to the initial or target value. The blend
        // end * p + (1 - p) * start gives 4 for start 0, end 10 and p 0.4.
        val startValue = keyframes[table.timeAt(index)]?.value ?: initialValue
        val endValue = keyframes[table.timeAt(index + 1)]?.value ?: targetValue

        for (i in 0 until output.dimension) {
            val start = startValue[i]
            val end = endValue[i]

            output[i] = end * progress + (1 - progress) * start
        }

        return output
    }

    /**
     * Returns velocity per second, either from the spline's rate or from a one-millisecond finite
     * difference of getValue.
     */
    override fun getVelocity(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        val time = playTimeNanos / 1_000_000L

        val length = length.toLong()
        val delta = time - 0L

        val coerced = if (delta < 0L) 0L else if (delta > length) length else delta

        if (coerced < 0) {
            return initialVelocity
        }

        prepare(initialValue, targetValue, initialVelocity)

        val output = endTrack!!

        if (spline !== EMPTY_SPLINE) {
            val index = findIndex(timeMs = coerced.toInt())
            val progress = interpolatedTime(index = index, timeMs = coerced.toInt(), ms = false)

            val track = valuesB
            val segments = spline.segments

            val start = segments[0][0].startTime
            val end = segments[segments.size - 1][0].endTime

            // Progress is clamped to the spline span, so velocity outside it equals the rate at
            // the nearer end.
            val adjustedProgress = when {
                progress < start -> start
                progress > end -> end
                else -> progress
            }

            var found = false

            for (i in segments.indices) {
                var axis = 0

                for (k in 0 until track.size - 1 step 2) {
                    val part = segments[i][axis]

                    if (adjustedProgress <= part.endTime) {
                        // For linear segments the offset fields are taken as the rate, matching
                        // how getValue extrapolates them.
                        if (part.isLinear) {
                            track[k] = part.offsetX
                            track[k + 1] = part.offsetY
                        } else {
                            part.update(adjustedProgress)

                            track[k] = part.valueX()
                            track[k + 1] = part.valueY()
                        }

                        found = true
                    }

                    axis += 1
                }

                if (found) {
                    break
                }
            }

            for (i in track.indices) {
                output[i] = track[i]
            }

            return output
        }

        // The copy is needed because getValue writes into startTrack, and the next call would
        // overwrite this result.
        val currentValue = getValue(
            playTimeNanos = (coerced - 1L) * 1_000_000L,
            initialValue = initialValue,
            targetValue = targetValue,
            initialVelocity = initialVelocity,
        ).copy()

        val nextValue = getValue(
            playTimeNanos = coerced * 1_000_000L,
            initialValue = initialValue,
            targetValue = targetValue,
            initialVelocity = initialVelocity,
        )

        for (i in 0 until currentValue.dimension) {
            // The difference over one millisecond is scaled to per second: 4.00 at 249 ms and 4.02
            // at 250 ms give 20.
            output[i] = (nextValue[i] - currentValue[i]) * 1000f
        }

        return output
    }
}
