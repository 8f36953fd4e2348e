package colors;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.factories.ProviderFactory;

public abstract class Theme {

    /**
     * STYLE is created once, when Theme is first initialized.
     */
    public static final ProvidableCompositionLocal STYLE = CompositionLocalKt.staticCompositionLocalOf(new ProviderFactory(14));

    /** The same local, under the name the replacement screen and the cart's labels read. */
    public static final ProvidableCompositionLocal style = STYLE;

}
