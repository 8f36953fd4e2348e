package app.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/** The Compose resources the app's kit composables name as Res.string / Res.drawable; each accessor says its module and key. */
object Res {
    object string
    object drawable
}

/** The string of [key] at [offset] and [size] in the strings file [path]. */
private fun string(path: String, key: String, offset: Long, size: Long) =
    StringResource("string:$key", key, ResourceReader.itemsOf(offset, size, path))

private const val KIT_STRINGS = "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"

/** The UI kit's ic_close. */
val Res.drawable.ic_close: DrawableResource get() = I2.a_2.c()

/** The UI kit's ic_check. */
val Res.drawable.ic_check: DrawableResource
    get() = DrawableResource("drawable:ic_check", ResourceReader.resourceItems(-1, -1,
        "composeResources/galvelia.core.uikit.generated.resources/drawable/ic_check.xml"))

/** The UI kit's success_title. */
val Res.string.success_title: StringResource
    get() = string(KIT_STRINGS, "success_title", 1550, 41)

/** The UI kit's success_message. */
val Res.string.success_message: StringResource
    get() = string(KIT_STRINGS, "success_message", 1592, 43)

/** The UI kit's success_button. */
val Res.string.success_button: StringResource
    get() = string(KIT_STRINGS, "success_button", 1636, 42)

private const val CHECKOUT_STRINGS = "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"

/** Checkout's delivery_additional_parameters. */
val Res.string.delivery_options: StringResource
    get() = string(CHECKOUT_STRINGS, "delivery_additional_parameters", 1782, 102)

/** Checkout's save. */
val Res.string.confirm_address: StringResource
    get() = string(CHECKOUT_STRINGS, "save", 6238, 36)

/** Checkout's free. */
val Res.string.option_included: StringResource
    get() = string(CHECKOUT_STRINGS, "free", 4966, 40)

/** The UI kit's edit_address_title. */
val Res.string.edit_address_title: StringResource
    get() = string(KIT_STRINGS, "edit_address_title", 1679, 50)

/** The UI kit's edit_address_subtitle. */
val Res.string.edit_address_subtitle: StringResource
    get() = string(KIT_STRINGS, "edit_address_subtitle", 1730, 57)

/** The UI kit's save. */
val Res.string.save_address: StringResource
    get() = string(KIT_STRINGS, "save", 1285, 36)

/** The UI kit's delete_address. */
val Res.string.delete_address: StringResource
    get() = string(KIT_STRINGS, "delete_address", 1788, 42)

private const val PRODUCT_DETAILS_STRINGS =
    "composeResources/galvelia.components.product.details.generated.resources/values/strings.commonMain.cvr"

private fun productDetailsString(key: String, offset: Long, size: Long) = string(PRODUCT_DETAILS_STRINGS, key, offset, size)

/** The product details' choose_left_half, choose_right_half and half_selected (the pizza-halves screen's button). */
val Res.string.choose_left_half: StringResource get() = productDetailsString("choose_left_half", 10, 48)

val Res.string.choose_right_half: StringResource get() = productDetailsString("choose_right_half", 59, 49)

val Res.string.half_selected: StringResource get() = productDetailsString("half_selected", 109, 41)

/** The product details' add_to_cart and loading_add_to_cart (the product card's button: the price as %1$s; added to its cvr). */
val Res.string.addToCart: StringResource get() = productDetailsString("add_to_cart", 207, 43)

val Res.string.loadingAddToCart: StringResource get() = productDetailsString("loading_add_to_cart", 251, 55)

/** The UI kit's ic_price (placeholder art), price_label and section_title (a section's number as %1$d; both added to its cvr): the price-and-switch card. */
val Res.drawable.ic_price: DrawableResource
    get() = DrawableResource("drawable:ic_price", ResourceReader.resourceItems(-1, -1,
        "composeResources/galvelia.core.uikit.generated.resources/drawable/ic_price.xml"))

val Res.string.price_label: StringResource
    get() = string(KIT_STRINGS, "price_label", 1831, 35)

val Res.string.section_title: StringResource
    get() = string(KIT_STRINGS, "section_title", 1867, 45)

private const val FEEDBACK = "composeResources/galvelia.components.feedback.generated.resources"

private fun feedbackDrawable(key: String) =
    DrawableResource("drawable:$key", ResourceReader.resourceItems(-1, -1, "$FEEDBACK/drawable/$key.xml"))

/** The feedback module's ic_custom_logo (the rating sheet's logo). */
val Res.drawable.ic_custom_logo: DrawableResource get() = feedbackDrawable("ic_custom_logo")

/** The feedback module's ic_empty_star (a star not chosen). */
val Res.drawable.ic_empty_star: DrawableResource get() = feedbackDrawable("ic_empty_star")

/** The feedback module's ic_selected_star (a chosen star). */
val Res.drawable.ic_selected_star: DrawableResource get() = feedbackDrawable("ic_selected_star")

/** The feedback module's feedback_subtitle. */
val Res.string.feedback_subtitle: StringResource
    get() = string("$FEEDBACK/values/strings.commonMain.cvr", "feedback_subtitle", 10, 137)

/** The feedback module's feedback_title. */
val Res.string.feedback_title: StringResource
    get() = string("$FEEDBACK/values/strings.commonMain.cvr", "feedback_title", 148, 74)

/** The feedback module's leave_review. */
val Res.string.leave_review: StringResource
    get() = string("$FEEDBACK/values/strings.commonMain.cvr", "leave_review", 223, 56)

/** The feedback module's not_now. */
val Res.string.not_now: StringResource
    get() = string("$FEEDBACK/values/strings.commonMain.cvr", "not_now", 280, 39)

/** The feedback module's positive_subtitle (after four or five stars). */
val Res.string.positive_subtitle: StringResource
    get() = string("$FEEDBACK/values/strings.commonMain.cvr", "positive_subtitle", 320, 89)
