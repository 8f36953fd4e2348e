/*
 * Groups the container, content and optional border colors a button uses, with disabled variants
 * for container and content.
 */
package app.ui.numberinput

import androidx.compose.ui.graphics.Color

data class ASButtonColors(
    val containerColor: Color,
    val disabledContainerColor: Color,
    val contentColor: Color,
    val disabledContentColor: Color,
    val borderColor: Color?,
)
