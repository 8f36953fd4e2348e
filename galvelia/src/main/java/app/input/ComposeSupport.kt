package app.input

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.tooltip.TooltipArrowShape
import app.root.factory.createChildSlot
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.KSerializer

/** Composables the decompiled screens call with an explicit composer. */
object ComposeSupport {
    /** The root's top bar host: messages of [state] shown over the screens. */
    @JvmStatic
    @Composable
    fun ContentHost(state: SnackbarHostState, modifier: Modifier) {
        SnackbarHost(state, modifier)
    }

    /** The child slot of [context] on [source], saved with [serializer] (app.root.factory.createChildSlot). */
    fun <C : Any, T : Any> createChildSlot(
        context: ComponentContext,
        source: SlotNavigation<C>,
        serializer: KSerializer<C>,
        factory: (C, ComponentContext) -> T,
    ): Value<ChildSlot<C, T>> = context.createChildSlot(source, serializer, factory)

    /**
     * The tooltip's card: [text] after an optional icon ([iconRes], sized [iconWidth] x [iconHeight] dp),
     * padded by [paddingHorizontal]/[paddingVertical] dp, on a dark TooltipArrowShape whose arrow points
     * at the anchor ([arrowX] px from the card's left, null = the middle), above the card when
     * [arrowOnTop]. Missing sizes take plain defaults. Called with an explicit composer.
     */
    @JvmStatic
    fun MetricsCard(
        text: String,
        iconRes: Int?,
        iconWidth: Double?,
        iconHeight: Double?,
        paddingHorizontal: Double?,
        paddingVertical: Double?,
        modifier: Modifier,
        arrowX: Float?,
        arrowOnTop: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            val arrowHeight = 8.dp
            val shape = with(LocalDensity.current) {
                TooltipArrowShape(12.dp.toPx(), 2.dp.toPx(), 16.dp.toPx(), arrowHeight.toPx(), arrowX, arrowOnTop)
            }
            Row(
                modifier.background(Color(0xFF1F2937), shape)
                    .padding(top = if (arrowOnTop) arrowHeight else 0.dp, bottom = if (arrowOnTop) 0.dp else arrowHeight)
                    .padding(horizontal = (paddingHorizontal ?: 12.0).dp, vertical = (paddingVertical ?: 8.0).dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (iconRes != null) {
                    Image(painterResource(iconRes), null, Modifier.size((iconWidth ?: 16.0).dp, (iconHeight ?: 16.0).dp))
                    Spacer(Modifier.width(8.dp))
                }
                Text(text, color = Color.White)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
