package r2

import org.jetbrains.compose.resources.DrawableResource
import util.ResourceReader

/** The cart widget's generated drawable accessors (Res.drawable): a = ic_bag (the cart button's bag). */
object a_2 {
    @JvmField
    val a: Lazy<DrawableResource> = lazy {
        DrawableResource("drawable:ic_bag", ResourceReader.itemsOf(-1, -1,
            "composeResources/galvelia.components.cart.widget.generated.resources/drawable/ic_bag.xml"))
    }
}
