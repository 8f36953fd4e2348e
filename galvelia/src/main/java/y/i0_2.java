/*
 * Static helpers for building a Row by hand: one returns the row's measure policy for an
 * arrangement and vertical alignment, and two create the modifier elements that RowScope.weight
 * and RowScope.align would add to a child.
 */
package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Facade for the minified RowKt (androidx.compose.foundation.layout), with the row's modifier elements,
 * which Kotlin sources may not construct.
 */
public final class i0_2 {
    private i0_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // changed is the caller's Compose change bitmask, passed through untouched.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** RowScope.weight(weight, fill) */
    public static Modifier weight(float weight, boolean fill) {
        // Returns a bare element rather than chaining onto a modifier, so the caller must combine
        // it with then; fill true makes the child take its whole share of the space, false lets it
        // be smaller.
        return new LayoutWeightElement(weight, fill);
    }

    /** RowScope.align(alignment) */
    public static Modifier verticalAlign(Alignment.Vertical alignment) {
        // Like weight, this returns only the element, and the caller chains it onto its modifier.
        return new VerticalAlignElement(alignment);
    }
}
