package app.columns

import androidx.compose.foundation.layout.Arrangement as LayoutArrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/** Compose's Arrangement (androidx.compose.foundation.layout), spaced in whole dp. */
object Arrangement {
    fun spacedBy(space: Int): LayoutArrangement.HorizontalOrVertical = LayoutArrangement.spacedBy(space.dp)
}

/** A Column's measure policy (ColumnKt.columnMeasurePolicy, through its facade y.x_2). */
object ColumnLayoutPolicy {
    fun create(arrangement: LayoutArrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        y.x_2.a(arrangement, alignment, composer, changed)
}
