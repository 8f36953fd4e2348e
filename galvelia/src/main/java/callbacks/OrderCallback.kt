package callbacks

import app.order.model.OrderData
import app.profile2.ProfileComponent
import app.profile2.Receipt
import com.arkivanov.decompose.router.stack.pushNew
import product.ComponentArgs

/**
 * A callback an order screen is given, bound to its owner ([receiver]); [kind] says which. Kind 6:
 * the profile opens the order's receipt as a document over its stack.
 */
class OrderCallback(val kind: Int, val receiver: Any?) : (OrderData) -> Unit {
    override fun invoke(order: OrderData) {
        when (kind) {
            6 -> (receiver as ProfileComponent).navigation.pushNew(Receipt(ComponentArgs(order.receiptUrl, order.title)))
        }
    }
}
