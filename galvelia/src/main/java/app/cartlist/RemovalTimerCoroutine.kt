/*
 * Runs a five-second removal countdown for one cart line, writing its progress into
 * deleteProductTimer roughly every 16 ms. When progress reaches 1, the line is removed through
 * CartViewModel.cancelRemovalTimer. Cancelling the job earlier ends the loop instead.
 */
package app.cartlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.datetime.Clock
import kotlin.time.DurationUnit

class RemovalTimerCoroutine(
    private val viewModel: CartViewModel,
    private val timerKey: String
) {

    suspend fun run(scope: CoroutineScope) {
        val startDate = Clock.System.now()
        viewModel.updateProduct(timerKey) { item ->
            item.copy(deleteProductTimer = 0.0f)
        }
        val timerDurationMs = 5000L
        while (scope.isActive) {
            val now = Clock.System.now()
            val elapsed = (now - startDate).toLong(DurationUnit.MILLISECONDS)
            // For example, 2500 ms elapsed gives 0.5, and anything past 5000 ms is clamped to 1.
            val progress = (elapsed.toFloat() / timerDurationMs).coerceIn(0.0f, 1.0f)
            viewModel.updateProduct(timerKey) { it.copy(deleteProductTimer = progress) }
            if (progress >= 1.0f) {
                // This call also cancels this coroutine's own job, so break leaves the loop before
                // delay can run.
                viewModel.cancelRemovalTimer(timerKey)
                break
            }
            delay(16L)
        }
    }
}
