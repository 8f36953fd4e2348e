package app.util

import androidx.compose.runtime.Composer
import app.cart.resources.StringResourceProvider
import app.unknownmodel.CardCourierMethod
import app.unknownmodel.CardOnlineMethod
import app.unknownmodel.CashMethod
import app.unknownmodel.PaymentMethod
import app.unknownmodel.Unknown
import com.arkivanov.decompose.Child
import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/** Helpers of the checkout and navigation screens. */
object AppUtilsKt {
    /** The payment method's title: cash, card to the courier, card online, or the unknown method's own name. */
    @JvmStatic
    fun paymentMethodTitle(method: PaymentMethod, composer: Composer): String = when (method) {
        is CashMethod -> A4.b_2.C(StringResource("string:cash", "cash", ResourceReader.itemsOf(1745L, 36L,
            "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr")), composer)
        is CardCourierMethod -> A4.b_2.C(StringResourceProvider(1).invoke() as StringResource, composer)
        is CardOnlineMethod -> A4.b_2.C(StringResourceProvider(12).invoke() as StringResource, composer)
        is Unknown -> method.actualName
        else -> method.id
    }

    /** The key a child's saved state is kept under: its key's class and hash, as Decompose's Children does. */
    @JvmStatic
    fun childKey(child: Child.Created<*, *>): String = "${child.key::class.simpleName}_${child.key.hashCode().toString(36)}"
}
