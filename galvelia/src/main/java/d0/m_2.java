package d0;

import androidx.compose.ui.Modifier;

/**
 * Facade for the minified Modifier.Companion (androidx.compose.ui): `b` is the empty Modifier.
 */
public final class m_2 {
    public static final Modifier b = Modifier.Companion;

    private m_2() {
    }
}
