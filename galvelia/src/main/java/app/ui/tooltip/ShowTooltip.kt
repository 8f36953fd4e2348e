package app.ui.tooltip

import O.TooltipState
import s.MutatePriority

/**
 * Always uses MutatePriority.Default and suspends until show returns.
 */
suspend fun TooltipState.showTooltip() {
    show(mutatePriority = MutatePriority.Default)
}
