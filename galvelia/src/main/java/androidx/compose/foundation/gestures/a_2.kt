package androidx.compose.foundation.gestures

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

/**
 * Facade for the minified scroll modifier (androidx.compose.foundation): scrolling the content by
 * state along orientation; `default` marks the arguments left at their defaults.
 */
object a_2 {
    @JvmStatic
    fun b(
        modifier: Modifier, state: ScrollState, orientation: Orientation, enabled: Boolean, reverseScrolling: Boolean,
        flingBehavior: FlingBehavior?, default: Int,
    ): Modifier {
        val isEnabled = if (default and 0x4 != 0) true else enabled
        return if (orientation == Orientation.Vertical) {
            modifier.verticalScroll(state, isEnabled, flingBehavior, reverseScrolling)
        } else {
            modifier.horizontalScroll(state, isEnabled, flingBehavior, reverseScrolling)
        }
    }
}
