/*
 * Runs one story's progress bar as a linear tween of animatable to 1, then moves counter to the
 * next entry, or calls onEnd after the last. When paused it only stops the animation, so the value
 * stays put for a later resume.
 */
package app.stories

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import app.stories.StoriesEntry as StoriesConfig
import kotlinx.coroutines.CoroutineScope

internal class StoryProgressAnimation(
	private val isPaused: Boolean,
	private val animatable: Animatable<Float, AnimationVector1D>,
	private val durationMs: Long,
	private val config: StoriesConfig,
	private val onEnd: () -> Unit,
	private val counter: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope)
	{
		if(isPaused)
		{
			animatable.stop()
			return
		}

		// Animate only the part of the progress that is still left
		val currentProgress = animatable.value
		// For example, progress 0.25 with durationMs 4000 gives 3000 ms, and a value above 1
		// clamps to 0.
		val remainingDurationMs = ((1f - currentProgress) * durationMs)
			.coerceAtLeast(0f)
			.toInt()

		animatable.animateTo(
			1f,
			animationSpec = tween(
				durationMillis = remainingDurationMs,
				easing = LinearEasing
			)
		)

		if(counter.intValue < config.entries.lastIndex) counter.intValue++
		else onEnd()
	}
}
