package component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Calls RenderableComponent.Content with an explicit composer, as the decompiled composable
 * lambdas (the root's child content) do; Kotlin sources cannot pass one themselves.
 */
public final class RenderableComponents {
    private RenderableComponents() {
    }

    public static void content(RenderableComponent component, Modifier modifier, Composer composer, int changed) {
        component.Content(modifier, composer, changed);
    }
}
