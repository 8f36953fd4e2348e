/*
 * Draws material3's indeterminate CircularProgressIndicator for callers that pass in their own
 * composer. A defaults bit mask decides, for each argument, whether the caller's value or the
 * ProgressIndicatorDefaults value is used. The composable lambda is then invoked directly with
 * that composer.
 */
package O

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * Facade for the minified material3 ProgressIndicatorKt: a = the indeterminate
 * CircularProgressIndicator called with an explicit composer, colours as packed long values;
 * `default` marks the arguments left at their defaults.
 */
object B0_2 {
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) {
        // Bits: 0x1 modifier, 0x2 colour, 0x4 stroke width in dp, 0x8 track colour, 0x10 cap. For
        // the cap, 0 gives Butt, 2 gives Square and any other value gives Round. So with default 0
        // and strokeCap 2 the ends are square, while with 0x10 set strokeCap is ignored. A null
        // modifier falls back to Modifier even when its bit is clear.
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = if (default and 0x1 != 0 || modifier == null) Modifier else modifier,
                color = if (default and 0x2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (default and 0x4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (default and 0x8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                strokeCap = if (default and 0x10 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) { 0 -> StrokeCap.Butt; 2 -> StrokeCap.Square; else -> StrokeCap.Round },
            )
        }
        // The lambda runs as a plain function that takes the composer and the flags. The value 1
        // sets only bit 0, so the indicator is not skipped.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
