package loyalty

import app.compose.resources.OrderStringResources
import app.compose.resources.SettingsStringResources
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/**
 * The loyalty cards' texts and icon (the profile's strings): the first card explains the exchange
 * (its chip compares an avtoruble to a ruble around the icon), the second how to get avtorubles (its
 * chip names the percentage).
 */
object LoyaltyResources {
    val fullCardTitle = lazy { SettingsStringResources(21).invoke() as StringResource }
    val fullCardDescription = lazy { SettingsStringResources(9).invoke() as StringResource }
    val rowStartText = lazy { OrderStringResources(15).invoke() as StringResource }
    val rowEndText = lazy { OrderStringResources(27).invoke() as StringResource }
    val halfCardTitle = lazy { string("avtorubles_how_to_get_title", 1092, 67) }
    val halfCardDescription = lazy { string("avtorubles_how_to_get_description", 724, 277) }
    val simpleText = lazy { string("avtorubles_how_to_get_percentage_chip", 1002, 89) }

    /** The avtoruble sign between the exchange chip's texts (the profile's avtorubles image). */
    val rowIcon = DrawableResource("drawable:img_avtorubles", ResourceReader.resourceItems(-1, -1,
        "composeResources/galvelia.components.profile.generated.resources/drawable/img_avtorubles.png"))

    private fun string(key: String, offset: Long, size: Long) = StringResource("string:$key", key, ResourceReader.itemsOf(offset, size,
        "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"))
}
