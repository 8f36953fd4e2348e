package I2

import org.jetbrains.compose.resources.DrawableResource
import util.ResourceReader

/** The UI kit's generated drawable accessors (Res.drawable, galvelia.core.uikit); each comment names the field's key. */
object a_2 {
    /** bg_header */
    val a: Lazy<DrawableResource> = lazy { drawable("bg_header") }

    /** img_error */
    val o: Lazy<DrawableResource> = lazy { drawable("img_error") }

    private val icClose by lazy { drawable("ic_close") }

    /** ic_close */
    fun c(): DrawableResource = icClose

    private fun drawable(key: String) = DrawableResource("drawable:$key", ResourceReader.resourceItems(-1, -1,
        "composeResources/galvelia.core.uikit.generated.resources/drawable/$key.xml"))
}
