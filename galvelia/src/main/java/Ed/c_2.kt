package Ed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * R8's lambda group of composable contents; [kind] 3 = the delivery progress's info button: the
 * icon in its animated colour.
 */
class c_2(private val kind: Int, private val color: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            when (kind) {
                3 -> Icon(Icons.Outlined.Info, null, tint = (color as State<Color>).value)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
