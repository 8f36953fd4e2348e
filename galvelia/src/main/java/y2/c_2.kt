package y2

import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/** The product details' generated string accessors (Res.string). */
object c_2 {
    private val optionInStopList by lazy {
        StringResource("string:option_in_stop_list", "option_in_stop_list", ResourceReader.itemsOf(151, 55,
            "composeResources/galvelia.components.product.details.generated.resources/values/strings.commonMain.cvr"))
    }

    /** option_in_stop_list: the hint under a stop-listed modifier option. */
    @JvmStatic
    fun a(): StringResource = optionInStopList
}
