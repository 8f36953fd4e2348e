package summary

import androidx.compose.runtime.Composer
import app.orderstatus2.OrderStatusState
import app.res.orderstatus.OrderStatusStrings
import app.status.StatusTimeline

/**
 * R8's merged group of composable content lambdas (kind, state); kind 1, the order status list's
 * remaining time: remaining_time with the status's timer, centred like the footer.
 */
class ComposeLambda(val kind: Int, val state: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any {
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val status = state as OrderStatusState
            StatusTimeline.Timeline(A4.b_2.D(OrderStatusStrings.remainingTime.value, arrayOf<Any>(status.timer), composer), composer, 0)
        }
        return Unit
    }
}
