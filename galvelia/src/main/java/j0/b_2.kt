package j0

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Facade for the minified UI kit helpers (R8-merged) called with an explicit composer.
 */
object b_2 {
    /** A detail row: its title with its subtitle below it */
    @JvmStatic
    fun f(title: String, subtitle: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column {
                Text(title)
                Text(subtitle)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
