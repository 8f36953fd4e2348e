package q2

import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

private const val STRINGS = "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"

/** The cart checkout's generated string accessors (Res.string). */
object f_2 {
    /** autoroubles_deduction: the bonuses card's title. */
    @JvmField
    val h: Lazy<StringResource> = lazy {
        StringResource("string:autoroubles_deduction", "autoroubles_deduction", ResourceReader.itemsOf(847, 73, STRINGS))
    }

    private val cartCost by lazy { StringResource("string:cart_cost", "cart_cost", ResourceReader.itemsOf(1311, 29, STRINGS)) }

    /** cart_cost ("%1$s ₽"): an amount in rubles. */
    @JvmStatic
    fun a(): StringResource = cartCost
}
