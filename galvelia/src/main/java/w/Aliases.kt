/*
 * Gives short names to Compose foundation's hover, focus and press interaction types and to
 * MutableInteractionSource, so other code can refer to them by these names. The ClassName
 * suppression silences the lint warning on the lowercase alias names.
 */
@file:Suppress("ClassName")

package w

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

// Compose foundation's interactions under their minified names.
typealias i = HoverInteraction.Enter
typealias j_2 = HoverInteraction.Exit
typealias f_2 = FocusInteraction.Focus
typealias g = FocusInteraction.Unfocus
typealias o_2 = PressInteraction.Release
typealias m_2 = PressInteraction.Cancel
typealias l_2 = MutableInteractionSource
