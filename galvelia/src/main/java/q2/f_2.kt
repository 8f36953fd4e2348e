package q2

import app.cart.resources.CartCheckoutStringFactory
import org.jetbrains.compose.resources.StringResource

/** The cart checkout's generated string accessors (Res.string, galvelia.components.cart.checkout); each comment names the field's key. */
object f_2 {
    /** autoroubles_deduction (the bonuses card's title) */
    @JvmField
    val h: Lazy<StringResource> = lazy { CartCheckoutStringFactory(22).invoke() as StringResource }

    private val cartCost by lazy { CartCheckoutStringFactory(15).invoke() as StringResource }

    /** cart_cost ("%1$s ₽", an amount in rubles) */
    @JvmStatic
    fun a(): StringResource = cartCost
}
