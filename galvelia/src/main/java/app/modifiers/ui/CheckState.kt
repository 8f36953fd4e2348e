package app.modifiers.ui

/** How a modifier option's row shows: chosen, not chosen, or in the stop list. */
enum class CheckState { CHECKED, UNCHECKED, STOP }
