package z0

import androidx.compose.ui.layout.Placeable

/**
 * Facade for the minified Placeable.PlacementScope helpers (androidx.compose.ui): placing a
 * placeable at (x, y) with zIndex 0, e as it stands and g mirrored in right-to-left layouts.
 */
object T_2 {
    @JvmStatic
    fun e(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

    @JvmStatic
    fun g(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }
}
