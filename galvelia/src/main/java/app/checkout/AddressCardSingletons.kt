package app.checkout

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The address card's trailing slot: the checkout's arrow (NavigationIcon) to the address picker. */
object AddressCardSingletons {
    @JvmField
    val trailing: ComposableLambda = composableLambdaInstance(-1051457318, false, NavigationIcon)
}
