package app.ui.cart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.resources.OrderStringResources
import app.order.model.OrderData
import app.theme.LocalAppTypography
import colors.Palette
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The kit's cards in the compiler's form; orderCard is an order of the profile's history: its
 * title over its status and date, its cost at the end (as the profile's last orders show theirs).
 */
object ArrayCard {
    @JvmStatic
    fun orderCard(order: OrderData, modifier: Modifier, composer: Composer, changed: Int) {
        val card: @Composable () -> Unit = {
            val typography = LocalAppTypography.current
            Row(modifier.fillMaxWidth()) {
                Column(Modifier.weight(1f)) {
                    Text(order.title, style = typography.i.a.b)
                    Text(order.status, color = Color(Palette.shades4.shade400.toULong()), style = typography.m.a.a)
                    Text(order.createdAt, color = Color(Palette.shades4.shade400.toULong()), style = typography.m.a.a)
                }
                Text(stringResource(OrderStringResources(14).invoke() as StringResource, order.total.toString()), style = typography.i.a.b)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (card as (Composer, Int) -> Unit)(composer, 1)
    }
}
