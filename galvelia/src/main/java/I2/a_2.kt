package I2

import org.jetbrains.compose.resources.DrawableResource
import util.ResourceReader

/** The UI kit's generated drawable accessors (Res.drawable, galvelia.core.uikit); each comment names the field's key. */
object a_2 {
    /** bg_header */
    val a: Lazy<DrawableResource> = lazy { drawable("bg_header") }

    /** ic_delivery (the delivery rows' leading icon) */
    val j: Lazy<DrawableResource> = lazy { drawable("ic_delivery") }

    /** img_error */
    val o: Lazy<DrawableResource> = lazy { drawable("img_error") }

    /** ic_arrow_back */
    val d: Lazy<DrawableResource> = lazy { drawable("ic_arrow_back") }

    private val icClose by lazy { drawable("ic_close") }

    private val icArrowRight by lazy { drawable("ic_arrow_right") }

    /** ic_close (also a stop-listed option's badge) */
    fun c(): DrawableResource = icClose

    /** ic_arrow_right (a row's trailing arrow) */
    fun d(): DrawableResource = icArrowRight

    private fun drawable(key: String) = DrawableResource("drawable:$key", ResourceReader.resourceItems(-1, -1,
        "composeResources/galvelia.core.uikit.generated.resources/drawable/$key.xml"))
}
