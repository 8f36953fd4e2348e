/*
 * Gives Java callers Column's measure policy for a vertical arrangement and horizontal alignment,
 * forwarding the caller's Composer and change flags to Compose unchanged.
 */
package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Facade for the minified ColumnKt (androidx.compose.foundation.layout).
 */
public final class x_2 {
    /**
     * The private constructor leaves only static access.
     */
    private x_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
