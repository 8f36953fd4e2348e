package app.ui.numberinput

import androidx.compose.ui.layout.Placeable

// Placement block that puts the placeable at (0, 0); kind selects the placement call.
class PlaceableLayoutAction(
    val placeable: Placeable,
    val kind: Int,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Every kind places at offset (0, 0). Kinds 0 to 2 share one call, and any kind above 3 takes
     * the last branch.
     */
    override operator fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            0, 1, 2 -> with(scope) { placeable.place(0, 0, 0.0f) }
            3 -> z0.T_2.e(scope, placeable, 0, 0)
            else -> z0.T_2.g(scope, placeable, 0, 0)
        }
    }
}
