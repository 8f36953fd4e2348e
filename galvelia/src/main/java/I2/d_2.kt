package I2

import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/** The UI kit's generated string accessors (Res.string): a = cost_in_rubles ("%1$s ₽"), b = profile. */
object d_2 {
    private val costInRubles by lazy {
        StringResource("string:cost_in_rubles", "cost_in_rubles", ResourceReader.itemsOf(167, 34,
            "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"))
    }

    @JvmStatic
    fun a(): StringResource = costInRubles

    private val profile by lazy {
        StringResource("string:profile", "profile", ResourceReader.itemsOf(1173, 35,
            "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"))
    }

    @JvmStatic
    fun b(): StringResource = profile
}
