package O

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Facade for the minified material3 RippleKt: a = ripple(bounded, radius in dp, colour as its packed long value). */
object E0_2 {
    @JvmStatic
    fun a(bounded: Boolean, radius: Float, color: Long): IndicationNodeFactory = ripple(bounded, radius.dp, Color(color.toULong()))
}
