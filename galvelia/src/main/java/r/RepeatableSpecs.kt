@file:JvmName("RepeatableSpecs")

package r

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

/** infiniteRepeatable for d_2.p: Java can't call it (its StartOffset parameter is a value class). */
fun <T> repeatForever(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, repeatMode)
