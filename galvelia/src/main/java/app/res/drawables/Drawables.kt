package app.res.drawables

import org.jetbrains.compose.resources.DrawableResource
import util.ResourceReader

/** Drawables of the composable lambda group (Ld.k_2 / app.franchise.ComposeLambda), made on first use. */
object Drawables {
    /** The profile toolbar's action icon (ic_settings: it opens the settings). */
    @JvmField
    val toolbarActionIcon: Lazy<DrawableResource> = lazy {
        DrawableResource("drawable:ic_settings", ResourceReader.itemsOf(-1L, -1L,
            "composeResources/galvelia.components.profile.generated.resources/drawable/ic_settings.xml"))
    }
}
