package app.stories

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import app.stories.StoriesEntry as StoriesConfig
import kotlinx.datetime.Clock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.time.Duration.Companion.milliseconds

/**
 * Handles touches on a story: a downward swipe beyond the threshold dismisses,
 * a short tap on the left or right half moves to the previous or next entry.
 */
internal class StoryGestureHandler(
	private val threshold: Float,
	private val onDismiss: () -> Unit,
	private val onPrevious: () -> Unit,
	private val config: StoriesConfig,
	private val onNext: () -> Unit,
	private val isPressed: MutableState<Boolean>,
	private val counter: MutableIntState,
	private val completion: Any?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any?
{
	// One gesture as awaitEachGesture's block (StoryPointerInput hands it over as compiled code
	// does, with the continuation).
	private val gesture: suspend AwaitPointerEventScope.() -> Unit = { handle() }

	override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
		gesture.startCoroutineUninterceptedOrReturn(scope, continuation)

	/**
	 * Follows one gesture from first down until release or dismiss.
	 */
	suspend fun AwaitPointerEventScope.handle()
	{
		// Initialize tap tracking with first down event
		val firstDown = awaitFirstDown().position
		val startY = firstDown.y
		val startX = firstDown.x
		// Half the width: taps starting left of it go back, others go forward.
		val maxWidth = size.width / 2f
		val startTime = Clock.System.now()

		isPressed.value = true

		var released = false
		while(!released)
		{
			// Only the first pointer change is followed; an event with none just waits again.
			val event = awaitPointerEvent(PointerEventPass.Main)
				.changes
				.firstOrNull() ?: continue
			val currentPosition = event.position
			val diffY = currentPosition.y - startY
			val diffX = currentPosition.x - startX

			// Detect swipe-to-dismiss gesture (downward swipe beyond threshold)
			if(diffY > threshold)
			{
				onDismiss()
				return
			}

			if(event.changedToUp())
			{
				isPressed.value = false

				// A horizontal move over 10 px is not a tap, so the entry stays.
				if(abs(diffX) > 10) return

				// Only a short press counts as a tap
				if(Clock.System.now() - startTime < 200.milliseconds)
				{
					// The counter moves within entries; past either end the neighbouring story's
					// callback fires instead.
					if(startX < maxWidth)
					{
						if(counter.intValue > 0) counter.intValue--
						else onPrevious()
					}
					else if(counter.intValue < config.entries.lastIndex)
					{
						counter.intValue++
					}
					else
					{
						onNext()
					}
				}
				released = true
			}
		}
	}
}
