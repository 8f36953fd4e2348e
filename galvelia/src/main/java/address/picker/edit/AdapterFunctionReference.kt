/*
 * Runs one of several bound zero-argument calls, chosen by switchId, through a single class.
 * invoke casts the stored receiver to the type its case expects. Cases whose callee returns
 * nothing yield Unit, so every branch gives an Any? result.
 */
package address.picker.edit

import app.config.ComponentSlot
import app.model.promo.PromoViewModel
import app.productsearch.ProductSearchViewModel
import loyalty.LoyaltyProgramComponent
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function reference whose target is chosen by [switchId]. */
class AdapterFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * A receiver of the wrong type for its switchId throws ClassCastException, and any id outside
     * 0 to 5 takes the last branch rather than failing.
     */
    override fun invoke(): Any? = when (switchId) {
        0 -> {
            val outerThis = receiver as AddressEditViewModel
            outerThis.submitAddress()
            Unit
        }
        // Cases 1 and 2 call the receiver itself as a function and require a Float result, so any
        // other value fails the cast.
        1 -> (receiver as () -> Any?).invoke() as Float
        2 -> (receiver as () -> Any?).invoke() as Float
        3 -> {
            val outerThis = receiver as PromoViewModel
            outerThis.applyPromo()
            Unit
        }
        4 -> {
            val outerThis = receiver as ProductSearchViewModel
            outerThis.clearSearch()
            Unit
        }
        5 -> {
            val outerThis = receiver as ComponentSlot
            // Only case 5 returns the callee's value instead of Unit.
            outerThis.get()
        }
        else -> {
            val outerThis = receiver as LoyaltyProgramComponent
            outerThis.loadAction()
            Unit
        }
    }
}
