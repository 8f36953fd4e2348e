package app.actions

/** A link's action in a text with links: the tag its "CLICK" annotation names, and what a tap on it runs (none: the tap does nothing). */
data class ActionItem(val tag: String, val onClick: (() -> Unit)?)
