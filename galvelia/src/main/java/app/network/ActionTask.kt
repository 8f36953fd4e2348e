package app.network

import cart.widget.CartWidgetComponentImpl

/**
 * A click action; [kind] selects whose. Kind 6 is the cart widget's cart click: it hands the
 * sign-in title [argument] to the widget's callback (the root's open-cart handler). Kind 9 (the
 * create-order payment page's) is the checkout area's.
 */
class ActionTask(private val kind: Int, private val receiver: Any?, private val argument: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            6 -> (receiver as CartWidgetComponentImpl).scope.invoke(argument)
        }
    }
}
