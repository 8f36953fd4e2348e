package app.ui.cart

import androidx.compose.runtime.Composer

// The Composer's members under the names the cart's parts (the compiler's form) call them.

internal fun Composer.isSkipping(): Boolean = skipping

internal fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** A group's end: the node's (true) or a replace group's. */
internal fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/**
 * The cart list's closing button's tap (kind 0 for the filled button, 1 for the outlined one): the
 * first goes on (confirm), the second closes (cancel).
 */
internal class CombinedCallback(private val confirm: () -> Unit, private val cancel: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 0) confirm() else cancel()
}

/** The light or the dark colour, as the kit's colour set picks for the theme. */
internal fun colors.ColorSet.resolve(light: Long, dark: Long): androidx.compose.ui.graphics.Color =
    androidx.compose.ui.graphics.Color(pick(light, dark).toULong())
