package I2

import org.jetbrains.compose.resources.DrawableResource
import util.ResourceReader

private fun drawable(key: String) = DrawableResource("drawable:$key", ResourceReader.resourceItems(-1, -1,
    "composeResources/galvelia.core.uikit.generated.resources/drawable/$key.xml"))

/** The UI kit's generated drawable accessors (Res.drawable). */
object a_2 {
    /** ic_delivery: the delivery rows' leading icon. */
    @JvmField
    val j: Lazy<DrawableResource> = lazy { drawable("ic_delivery") }

    private val icArrowRight by lazy { drawable("ic_arrow_right") }
    private val icStop by lazy { drawable("ic_stop") }

    /** ic_stop: a stop-listed option's badge. */
    @JvmStatic
    fun c(): DrawableResource = icStop

    /** ic_arrow_right: a row's trailing arrow. */
    @JvmStatic
    fun d(): DrawableResource = icArrowRight
}
