package app.stories

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.text.TextLayoutResult
import app.model.DeliveryPeriod as Bundle
import app.unknownmodel.PaymentMethod

/**
 * Turns a callback value into state according to kind; a value of the wrong type for its kind
 * throws ClassCastException.
 */
class StateSetter(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any {
    /**
     * Returns Unit for every kind except 8, which returns a Boolean and leaves the state
     * unchanged.
     */
    override fun invoke(it: Any?): Any {
        // Any kind outside 0 to 15 is handled as a String.
        when (kind) {
            // 0: image loading
            0 -> state.value = false

            // 1: image loaded
            1 -> state.value = true

            // 2: image failed
            2 -> state.value = false

            // 3: text layout result
            3 -> state.value = it as TextLayoutResult

            // 4: measured size
            4 -> state.value = (it as LayoutCoordinates).size

            // 5, 6, 7: selected bundle
            5, 6, 7 -> state.value = it as Bundle

            // 8: whether the day holds the selected bundle
            8 -> {
                val d = it as app.model.Day
                // A null selection matches only null entries in the day's periods.
                val cur = state.value as Bundle?
                val keep = d.periods.morning.any { it == cur } ||
                        d.periods.afternoon.any { it == cur } ||
                        d.periods.evening.any { it == cur }
                return keep
            }

            // 9: focus changed
            9 -> state.value = (it as FocusState).isFocused

            // 10: payment method selected
            10 -> state.value = (it as PaymentMethod).id

            // 11: string
            11 -> state.value = it as String
            12 -> state.value = it as Boolean
            13 -> state.value = it

            // 14: center of the measured size
            14 -> {
                val c = it as LayoutCoordinates
                c.positionInWindow()
                val s = c.size
                // Center in pixels, for example a 200x100 size gives Offset(100, 50).
                state.value = Offset(s.width / 2f, s.height / 2f)
            }

            // 15: measured width
            15 -> {
                val c = it as LayoutCoordinates
                state.value = c.size.width
            }

            else -> state.value = it as String
        }
        return Unit
    }
}
