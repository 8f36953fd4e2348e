package app.strings

import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

private const val PROMO_CODE = "composeResources/galvelia.components.promo.promocode.generated.resources/values/strings.commonMain.cvr"

private fun promoCode(key: String, offset: Long, size: Long) =
    StringResource("string:$key", key, ResourceReader.itemsOf(offset, size, PROMO_CODE))

/**
 * The promo-code sheet's texts (RatingScreenContent variant 4) as R8's merged accessors name them:
 * the promo-code module's strings.
 */
object AppStrings {
    /** promo_code_title */
    val headline: Lazy<StringResource> = lazy { promoCode("promo_code_title", 154, 72) }

    /** promo_code_subtitle */
    val description: Lazy<StringResource> = lazy { promoCode("promo_code_subtitle", 10, 143) }

    /** promo_use */
    val submit: Lazy<StringResource> = lazy { promoCode("promo_use", 333, 41) }

    /** promo_hint (the field's label) */
    val hint: Lazy<StringResource> = lazy { promoCode("promo_hint", 290, 42) }
}
