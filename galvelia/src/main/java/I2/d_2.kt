package I2

import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/** The UI kit's generated string accessors (Res.string): a = cost_in_rubles ("%1$s ₽"). */
object d_2 {
    private val costInRubles by lazy {
        StringResource("string:cost_in_rubles", "cost_in_rubles", ResourceReader.itemsOf(167, 34,
            "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"))
    }

    @JvmStatic
    fun a(): StringResource = costInRubles
}
