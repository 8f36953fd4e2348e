package P2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.components.RemoteImage

/**
 * Facade for the minified Coil AsyncImageKt: a = the image from an address ([RemoteImage]) with an
 * explicit composer; `default` marks the arguments left at their defaults.
 */
object p_2 {
    @JvmStatic
    fun a(model: Any?, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, default: Int) {
        val image: @Composable () -> Unit = {
            RemoteImage(
                model as String?, null,
                if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
                if (default and 0x4 != 0 || contentScale == null) ContentScale.Fit else contentScale,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (image as (Composer, Int) -> Unit)(composer, 1)
    }
}
