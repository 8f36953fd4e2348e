package app.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/** The Compose resources the app's kit composables name as Res.string / Res.drawable; each accessor says its module and key. */
object Res {
    object string
    object drawable
}

private const val KIT_STRINGS = "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"

/** The UI kit's ic_close. */
val Res.drawable.ic_close: DrawableResource get() = I2.a_2.c()

/** The UI kit's ic_check. */
val Res.drawable.ic_check: DrawableResource
    get() = DrawableResource("drawable:ic_check", ResourceReader.resourceItems(-1, -1,
        "composeResources/galvelia.core.uikit.generated.resources/drawable/ic_check.xml"))

/** The UI kit's success_title. */
val Res.string.success_title: StringResource
    get() = StringResource("string:success_title", "success_title", ResourceReader.itemsOf(1550, 41, KIT_STRINGS))

/** The UI kit's success_message. */
val Res.string.success_message: StringResource
    get() = StringResource("string:success_message", "success_message", ResourceReader.itemsOf(1592, 43, KIT_STRINGS))

/** The UI kit's success_button. */
val Res.string.success_button: StringResource
    get() = StringResource("string:success_button", "success_button", ResourceReader.itemsOf(1636, 42, KIT_STRINGS))

private const val CHECKOUT_STRINGS = "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"

/** Checkout's delivery_additional_parameters. */
val Res.string.delivery_options: StringResource
    get() = StringResource("string:delivery_additional_parameters", "delivery_additional_parameters", ResourceReader.itemsOf(1782, 102, CHECKOUT_STRINGS))

/** Checkout's save. */
val Res.string.confirm_address: StringResource
    get() = StringResource("string:save", "save", ResourceReader.itemsOf(6238, 36, CHECKOUT_STRINGS))

/** Checkout's free. */
val Res.string.option_included: StringResource
    get() = StringResource("string:free", "free", ResourceReader.itemsOf(4966, 40, CHECKOUT_STRINGS))

/** The UI kit's edit_address_title. */
val Res.string.edit_address_title: StringResource
    get() = StringResource("string:edit_address_title", "edit_address_title", ResourceReader.itemsOf(1679, 50, KIT_STRINGS))

/** The UI kit's edit_address_subtitle. */
val Res.string.edit_address_subtitle: StringResource
    get() = StringResource("string:edit_address_subtitle", "edit_address_subtitle", ResourceReader.itemsOf(1730, 57, KIT_STRINGS))

/** The UI kit's save. */
val Res.string.save_address: StringResource
    get() = StringResource("string:save", "save", ResourceReader.itemsOf(1285, 36, KIT_STRINGS))

/** The UI kit's delete_address. */
val Res.string.delete_address: StringResource
    get() = StringResource("string:delete_address", "delete_address", ResourceReader.itemsOf(1788, 42, KIT_STRINGS))

private const val PRODUCT_DETAILS_STRINGS =
    "composeResources/galvelia.components.product.details.generated.resources/values/strings.commonMain.cvr"

private fun productDetailsString(key: String, offset: Long, size: Long) =
    StringResource("string:$key", key, ResourceReader.itemsOf(offset, size, PRODUCT_DETAILS_STRINGS))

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
    get() = StringResource("string:price_label", "price_label", ResourceReader.itemsOf(1831, 35, KIT_STRINGS))

val Res.string.section_title: StringResource
    get() = StringResource("string:section_title", "section_title", ResourceReader.itemsOf(1867, 45, KIT_STRINGS))
