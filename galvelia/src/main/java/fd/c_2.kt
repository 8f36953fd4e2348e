package fd

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.tooltip.showTooltip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The anchor of a modifier option card's tooltip (R8's content lambda, kind 0): an info button
 * that shows the tooltip, unless the card is disabled.
 */
@OptIn(ExperimentalMaterial3Api::class)
class c_2(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val state: TooltipState,
    private val disabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            IconButton({ scope.launch { state.showTooltip() } }, enabled = !disabled) {
                Icon(Icons.Outlined.Info, null)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
