/*
 * Calls material3's TooltipBox and rememberTooltipState from code that holds a Composer but is not
 * a composable function. Each method wraps the call in a composable lambda and casts it to the
 * (Composer, Int) function that the Compose compiler makes of such a lambda. It then invokes that
 * function with the caller's composer, so the call joins the caller's composition.
 */
package O

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Facade for the minified material3 TooltipKt (androidx.compose.material3): a = TooltipBox and
 * b = rememberTooltipState, called with an explicit composer.
 */
@OptIn(ExperimentalMaterial3Api::class)
object M1_2 {
    /** TooltipBox(positionProvider, tooltip, state, modifier, focusable, enableUserInput, content) */
    @JvmStatic
    fun a(
        positionProvider: PopupPositionProvider, tooltip: Any, state: TooltipState, modifier: Modifier?, focusable: Boolean,
        enableUserInput: Boolean, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        // Bits of default pick the arguments to replace: 0x8 sets Modifier (as does a null
        // modifier), and 0x10 and 0x20 set focusable and enableUserInput to true. For example,
        // 0x18 gives Modifier and focusable true and keeps enableUserInput as passed.
        val box: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            TooltipBox(
                positionProvider = positionProvider,
                tooltip = tooltip as @Composable TooltipScope.() -> Unit,
                state = state,
                modifier = if (default and 0x8 != 0 || modifier == null) Modifier else modifier,
                focusable = if (default and 0x10 != 0) true else focusable,
                enableUserInput = if (default and 0x20 != 0) true else enableUserInput,
                content = content as @Composable () -> Unit,
            )
        }
        // The lambda runs with 1 as its changed flags.
        @Suppress("UNCHECKED_CAST")
        (box as (Composer, Int) -> Unit)(composer, 1)
    }

    /** rememberTooltipState() */
    @JvmStatic
    fun b(composer: Composer): TooltipState {
        val remember: @Composable () -> TooltipState = { rememberTooltipState() }
        // The state comes from the given composer's remembered slots.
        @Suppress("UNCHECKED_CAST")
        return (remember as (Composer, Int) -> TooltipState)(composer, 1)
    }
}
