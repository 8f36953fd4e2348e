/*
 * Lets a caller that holds an untyped draw lambda and an explicit Composer draw a Canvas.
 */
package f7

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Facade for the minified CanvasKt (androidx.compose.foundation): b = Canvas(modifier, onDraw), with an explicit composer. */
object b_2 {
    @JvmStatic
    fun b(modifier: Modifier, onDraw: Any, composer: Composer, changed: Int) {
        val canvas: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            Canvas(modifier, onDraw as DrawScope.() -> Unit)
        }
        // A composable lambda takes the composer and changed flags as plain parameters, so this
        // cast lets it run directly.
        @Suppress("UNCHECKED_CAST")
        (canvas as (Composer, Int) -> Unit)(composer, 1)
    }
}
