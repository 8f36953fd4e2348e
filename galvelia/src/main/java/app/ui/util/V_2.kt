package app.ui.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.AppButton
import app.theme.LocalAppColors
import colors.scheme
import org.jetbrains.compose.resources.vectorResource

/** R8's name of the UI kit's button ([AppButton]) as the decompiled sheets call it; the map screen's search button ([n]). */
object V_2 {
    @Composable
    fun a(
        style: Le.s_2,
        modifier: Modifier,
        text: String,
        enabled: Boolean = true,
        loading: Boolean = false,
        onClick: () -> Unit,
    ) = AppButton(style, modifier, text, enabled, loading, onClick = onClick)

    /**
     * The map screen's round search button, [modifier]-sized: a circle of the colour set's
     * surface raised by [elevation] dp, with the search icon and [content] (its click) over it.
     * [changed] and [defaults] are the compiler's flags of the original call.
     */
    @Composable
    fun n(elevation: Float, changed: Int, defaults: Int, modifier: Modifier, content: @Composable () -> Unit) {
        Surface(modifier, shape = CircleShape, color = LocalAppColors.current.scheme.background, shadowElevation = elevation.dp) {
            Box(contentAlignment = Alignment.Center) {
                Icon(vectorResource(o2.a_2.f.value), contentDescription = null)
                content()
            }
        }
    }
}
