package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// The column and spacer names CartSummaryContent (the compiler's form) calls.

/** A column's arrangement: spacedBy in whole dp. */
object ColumnLayoutPolicy {
    fun spacedBy(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** A column's measure policy (app.columns.ColumnLayoutPolicy.create). */
object UnitValue {
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        app.columns.ColumnLayoutPolicy.create(arrangement, alignment, composer, changed)
}

/** Compose's Spacer with the caller's composer. */
object Spacers {
    fun spacer(composer: Composer, modifier: Modifier) {
        val body: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
