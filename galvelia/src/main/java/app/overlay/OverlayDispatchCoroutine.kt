/*
 * Opens the given Material 3 tooltip by calling show with MutatePriority.Default from a suspending
 * function.
 */
package app.overlay

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun dispatchOverlay(tooltipState: TooltipState) { tooltipState.show(MutatePriority.Default) }
