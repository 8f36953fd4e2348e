package app.checkout

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The payment card's trailing slot: an arrow to the payment methods. */
object PaymentCardSingletons {
    @JvmField
    val trailing: ComposableLambda = composableLambdaInstance(1630947611, false) { composer: androidx.compose.runtime.Composer, changed: Int ->
        val content: @androidx.compose.runtime.Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 1)
    }
}
