/*
 * Suspending TooltipState extension that calls show at MutatePriority.Default under the
 * experimental Material3 opt-in.
 */
package app.ui.tooltip

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.foundation.MutatePriority

@OptIn(ExperimentalMaterial3Api::class)
suspend fun TooltipState.showTooltip() {
    show(mutatePriority = MutatePriority.Default)
}
