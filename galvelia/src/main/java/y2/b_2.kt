package y2

import org.jetbrains.compose.resources.DrawableResource
import util.ResourceReader

private fun drawable(key: String) = DrawableResource("drawable:$key", ResourceReader.resourceItems(-1, -1,
    "composeResources/galvelia.components.product.details.generated.resources/drawable/$key.xml"))

/** The product details' generated drawable accessors (Res.drawable). */
object b_2 {
    /** ic_product_change_checked: a chosen modifier option's badge. */
    @JvmField
    val b: Lazy<DrawableResource> = lazy { drawable("ic_product_change_checked") }

    /** ic_product_change: a modifier option's badge while not chosen. */
    @JvmField
    val c: Lazy<DrawableResource> = lazy { drawable("ic_product_change") }
}
