package app.network

import cart.widget.CartWidgetComponentImpl
import checkout2.CreateOrderComponentImpl
import checkout2.CreateOrderResult
import checkout2.Payment
import com.arkivanov.decompose.router.stack.replaceAll

/**
 * A click action; [kind] selects whose. Kind 6 is the cart widget's cart click: it hands the
 * sign-in title [argument] to the widget's callback (the root's open-cart handler). Kind 9 is the
 * create-order payment page's success: the result of the order the page ([argument]) paid for.
 */
class ActionTask(private val kind: Int, private val receiver: Any?, private val argument: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            6 -> (receiver as CartWidgetComponentImpl).scope.invoke(argument)
            9 -> (receiver as CreateOrderComponentImpl).childStackSlot.replaceAll(CreateOrderResult((argument as Payment).orderId))
        }
    }
}
