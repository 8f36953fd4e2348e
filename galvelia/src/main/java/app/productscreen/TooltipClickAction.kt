package app.productscreen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The tap on one of the product card's tooltip anchors (ContentLambda's info button, toolbar button
 * and small icon: R8's kinds 0, 3 and 4 of one merged click lambda): shows the anchor's tooltip.
 */
@OptIn(ExperimentalMaterial3Api::class)
class TooltipClickAction(
    private val scope: CoroutineScope,
    private val state: TooltipState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { dispatchDefault(state) }
    }
}
