/*
 * Callback that replaces the order component's whole child stack with a payment screen when type
 * is 0, or with a result screen otherwise.
 */
package checkout2

import com.arkivanov.decompose.router.stack.replaceAll

class CreateOrderHandler(
    private val context: CreateOrderComponentImpl,
    private val type: Int
) : (String?, String?) -> Unit {

    override fun invoke(arg1: String?, arg2: String?) {
        when (type) {
            0 -> {
                context.useMainHandler = true
                // Both arguments must be non-null here, or this throws a NullPointerException.
                context.childStackSlot.replaceAll(Payment(arg1!!, arg2!!))
            }
            else -> context.childStackSlot.replaceAll(CreateOrderResult(arg1, arg2))
        }
    }
}
