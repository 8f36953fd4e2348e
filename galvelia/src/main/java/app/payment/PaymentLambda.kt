package app.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Composable bodies of the payment screens, chosen by kind. Kind 8: the payment card's leading
 * icon of [value] (the payment method, or null); the art isn't in the tree, so a plain card shape
 * stands for it.
 */
class PaymentLambda(private val kind: Int, private val value: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content: @Composable () -> Unit = {
                Box(Modifier.size(24.dp, 16.dp).background(Color.Gray, RoundedCornerShape(3.dp)))
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 1)
        }
    }
}
