package app.modifiers

import app.nutrition.ModifierRequestResponse

/** Told of the modifier option whose row is tapped, after the row's own click. */
typealias ModifierOptionHandler = (ModifierRequestResponse) -> Unit
