/*
 * Sizes and places the layout from its first child alone, and records in widthState how many lines
 * the label needs at the incoming constraints. The TextMeasurer runs only when a second child is
 * present. Otherwise the previously stored count is written back unchanged.
 */
package app.ui.numberinput

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

// Measures the first child and, when a second child exists, stores the label's line count.
class NumberInputMeasurePolicy(
    density: Density,
    val layoutSource: TextMeasurer,
    val label: String,
    val config: TextStyle,
    val widthState: MutableIntState
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // At least one child is required; an empty list throws here.
        val intrinsicMeasure = measurables[0].measure(constraints)
        val secondPlaceable = if (measurables.size > 1) {
            measurables[1].measure(constraints)
        } else {
            null
        }
        val state = widthState
        // For example, a label that wraps to 2 lines at these constraints stores 2. With a single
        // child, the stored value stays as it was.
        val lineCount = if (secondPlaceable != null) {
            layoutSource.measure(label, config, constraints = constraints).lineCount
        } else {
            state.intValue
        }
        state.intValue = lineCount

        // The second child is measured but not placed. Only the first is placed, at (0, 0),
        // through PlaceableLayoutAction kind 0.
        return layout(
            intrinsicMeasure.width,
            intrinsicMeasure.height,
            emptyMap(),
            PlaceableLayoutAction(intrinsicMeasure, 0),
        )
    }
}
