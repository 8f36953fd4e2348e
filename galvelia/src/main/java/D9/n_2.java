/*
 * Static forwarders that turn a drawable resource into a Painter or an ImageVector. They pass the
 * caller's Composer and changed flags straight to Compose resources' painterResource and
 * vectorResource.
 */
package D9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;

/**
 * Facade for the minified ImageResourcesKt (org.jetbrains.compose.resources).
 */
public final class n_2 {
    private n_2() {
    }

    /** painterResource(resource) */
    public static Painter b(DrawableResource resource, Composer composer, int changed) {
        return ImageResourcesKt.painterResource(resource, composer, changed);
    }

    /** vectorResource(resource) */
    public static ImageVector c(DrawableResource resource, Composer composer, int changed) {
        // vectorResource yields an ImageVector, so the resource given here must be a vector
        // drawable.
        return ImageResourcesKt.vectorResource(resource, composer, changed);
    }
}
