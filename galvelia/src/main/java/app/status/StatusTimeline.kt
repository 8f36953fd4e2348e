/*
 * Shows a centred, full-width footer text from code that holds a Composer itself.
 */
package app.status

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** The order status screen's footer text, centred, called with an explicit composer. */
object StatusTimeline {
    @JvmStatic
    fun Timeline(text: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(text, Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        }
        // Casting the composable lambda to (Composer, Int) lets it run in the caller's composer.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
