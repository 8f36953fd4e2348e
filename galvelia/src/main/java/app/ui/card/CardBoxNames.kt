package app.ui.card

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.graphics.Shape

// The Composer's members under the names CardBoxContent (the compiler's form) calls them, and its shape.

internal fun Composer.canSkip(): Boolean = skipping

internal fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** A group's end: the node's (true) or a replace group's. */
internal fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** The card box's shapes: [card], the pill a row's value sits in. */
object CardShapes {
    val card: Shape = RoundedCornerShape(50)
}
