package app.franchise

/** What the toolbar's action icon reads: whether the action is hidden. */
data class NavigationState(val isActionHidden: Boolean)
