/*
 * Measures the leading label slot and the trailing row first, then gives the title slot only the
 * width left after reserving twice the wider of the two, so a centered title cannot overlap either
 * side. The row is as tall as its tallest piece, and placement is delegated to
 * TextFieldLayoutLambda.
 */
package app.ui.numberinput

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

class TextFieldSubcomposeLayout(
    private val leadingAction: () -> Unit,
    private val label: String,
    private val trailingContent: @Composable RowScope.() -> Unit,
    private val titleText: String,
    private val inputState: IntrinsicMinMax
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints
    ): MeasureResult {
        // Each slot uses its own key, "leading", "trailing" or "title", because subcompose keys
        // must be unique within one measure pass.
        val leadingMeasurable = scope.subcompose("leading", LabelSlot(leadingAction, label) as @Composable () -> Unit)
                .first()
        // Setting minWidth to 0 lets the slots be narrower than the incoming minimum width.
        val leading = leadingMeasurable.measure(constraints.copy(minWidth = 0))
        val trailingMeasurable = scope.subcompose("trailing") { Row(content = trailingContent) }
                .first()
        val trailing = trailingMeasurable.measure(constraints.copy(minWidth = 0))
        val maxIcon = Math.max(leading.width, trailing.width)
        // Example: a max width of 360 with icons of 48 and 40 leaves 360 - 96 = 264; if the icons
        // are wider than that, the result is clamped to 0.
        val edit = (constraints.maxWidth - maxIcon * 2).coerceAtLeast(0)
        val textFieldMeasurable = scope
                .subcompose("title") { TitleSlot(titleText, inputState) }
                .first()
        val textField = textFieldMeasurable.measure(constraints.copy(minWidth = 0, maxWidth = edit))
        val maxHeight = Math.max(leading.height, Math.max(textField.height, trailing.height))
        return scope.layout(
            constraints.maxWidth, maxHeight, emptyMap(),
            TextFieldLayoutLambda(
                height = maxHeight,
                leading = leading,
                constraints = constraints,
                title = textField,
                trailing = trailing,
            )
        )
    }
}
