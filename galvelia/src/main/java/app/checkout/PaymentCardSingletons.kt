package app.checkout

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The payment card's trailing slot: the checkout's arrow (NavigationIcon) to the payment methods. */
object PaymentCardSingletons {
    @JvmField
    val trailing: ComposableLambda = composableLambdaInstance(1630947611, false, NavigationIcon)
}
