/*
 * Receives layout coordinates and writes the layout's measured height into sizeState, converted
 * from pixels to dp through the given Density. Every index, including values outside 0 to 6, runs
 * the same conversion, so index does not change what is stored.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Stores the measured height of the layout, converted to dp.
class SizeChangeListener(
    val sizeMapper: Density,
    val sizeState: MutableState<Dp>,
    val index: Int,
) : (LayoutCoordinates) -> Unit {
    /**
     * Each call overwrites sizeState with the latest height, so readers of that state see the most
     * recent measurement.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        // All eight branches read the height, convert it and store it in the same way.
        when (index) {
            0 -> {
                // size.height is whole pixels; toDp divides by the density, so 300 px at density
                // 2.0 gives 150.dp.
                val px = coordinates.size.height
                val dp = with(sizeMapper) { px.toDp() }
                // Writing the state lets Compose readers of sizeState pick up the new height.
                sizeState.value = dp
            }
            1 -> {
                val px = coordinates.size.height
                val dp = with(sizeMapper) { px.toDp() }
                sizeState.value = dp
            }
            2 -> {
                val px = coordinates.size.height
                val dp = with(sizeMapper) { px.toDp() }
                sizeState.value = dp
            }
            3 -> {
                val px = coordinates.size.height
                val dp = with(sizeMapper) { px.toDp() }
                sizeState.value = dp
            }
            4 -> {
                val px = coordinates.size.height
                val dp = with(sizeMapper) { px.toDp() }
                sizeState.value = dp
            }
            5 -> {
                val px = coordinates.size.height
                val dp = with(sizeMapper) { px.toDp() }
                sizeState.value = dp
            }
            6 -> {
                val px = coordinates.size.height
                val dp = with(sizeMapper) { px.toDp() }
                sizeState.value = dp
            }
            else -> {
                // An index below 0 or above 6 lands here and gets the same result as the numbered
                // branches.
                val px = coordinates.size.height
                val dp = with(sizeMapper) { px.toDp() }
                sizeState.value = dp
            }
        }
    }
}
