package app.res.drawables

import org.jetbrains.compose.resources.DrawableResource
import util.ResourceReader

/** The product screen's drawables, made on first use. */
object Drawables {
    /** The toolbar's action icon (ic_info). */
    @JvmField
    val toolbarActionIcon: Lazy<DrawableResource> = lazy {
        DrawableResource("drawable:ic_info", ResourceReader.itemsOf(-1L, -1L,
            "composeResources/galvelia.components.product.details.generated.resources/drawable/ic_info.xml"))
    }
}
