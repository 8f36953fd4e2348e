/*
 * Draws one of three kinds of Compose content from an untyped argument: a created Decompose
 * child's component, a gradient spacer, or a styled snackbar. The caller must pass an argument
 * whose type fits kind, because each branch casts it and a mismatch throws ClassCastException.
 */
package app.order.createresult

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import component.RenderableComponent
import app.ui.theme.BaseColors
import app.ui.theme.LocalPalette
import com.arkivanov.decompose.Child

// Shared composable content; [kind] selects which body runs.
internal class ChildContentLambda(private val kind: Int, private val modifier: Modifier) {
    @Composable
    operator fun invoke(argument: Any?) {
        when (kind) {
            // This list and the else branch run the same code, so every kind except 6, 7 and 9
            // renders the child's component with the stored modifier.
            3, 0, 5, 1, 8, 4, 2 -> {
                val child = argument as Child.Created<*, *>
                val component = child.instance as RenderableComponent
                component.Content(modifier)
            }

            // At stop 0.4 of the 195 dp height, which is 78 dp down, the colour reaches full
            // opacity and stays opaque to the bottom.
            6, 7 -> {
                // Gradient fading in from transparent to the background colour.
                Spacer(
                    modifier.fillMaxWidth(1.0f).height(195.dp).background(
                        Brush.verticalGradient(
                            0.0f to LocalPalette.current.background.color.copy(alpha = 0.0f),
                            0.4f to LocalPalette.current.background.color,
                        ),
                    ),
                )
            }

            9 -> {
                // Kind 9 expects SnackbarData. The container colour is a fixed literal rather than
                // a palette value, while the content colour comes from BaseColors.
                Snackbar(
                    snackbarData = argument as SnackbarData,
                    modifier = modifier,
                    shape = RoundedCornerShape(16.dp),
                    containerColor = Color(0xFFFFEA98),
                    contentColor = BaseColors.Default.primary,
                )
            }

            else -> {
                val child = argument as Child.Created<*, *>
                val component = child.instance as RenderableComponent
                component.Content(modifier)
            }
        }
    }
}
