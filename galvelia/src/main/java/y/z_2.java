package y;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/**
 * Facade for the minified ColumnScopeInstance (androidx.compose.foundation.layout): a = weight.
 */
public final class z_2 {
    private z_2() {
    }

    /** modifier.weight(weight), filling */
    public static Modifier a(Modifier modifier, float weight) {
        return modifier.then(new LayoutWeightElement(weight, true));
    }
}
