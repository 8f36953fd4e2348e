/*
 * Adapts Compose pieces for the address picker. a passes its arguments straight to AppBottomSheet.
 * M turns a drawable resource into the map library's ImageProvider, whose bitmap is painted only
 * when the map calls getImage. j draws a row of equal-width tabs, one per receiving method. M
 * resolves the painter, density and layout direction during composition, and the provider keeps
 * them for drawing later, outside composition.
 */
package app.ui.util

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.address.model.ReceivingMethod
import app.components.AppBottomSheet
import app.theme.LocalAppColors
import colors.Palette
import colors.scheme
import com.yandex.runtime.image.ImageProvider
import galvelia.resources.ResourceSupplier
import kotlin.math.roundToInt
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * R8's name of the UI kit's bottom sheet ([AppBottomSheet]) as the decompiled sheets call it; the
 * address picker map's icons ([M]) and receiving-method switch ([j]).
 */
object U_2 {
    @Composable
    fun a(
        modifier: Modifier,
        onDismiss: () -> Unit,
        dragHandle: @Composable () -> Unit,
        content: @Composable ColumnScope.() -> Unit,
    ) = AppBottomSheet(modifier, onDismiss, dragHandle, content)

    /**
     * [drawable] as a map icon (the map draws bitmaps, not composables): drawn [width] by
     * [height] when the map asks for its image.
     */
    @Composable
    fun M(drawable: DrawableResource, width: Dp, height: Dp): ImageProvider {
        val painter = painterResource(drawable)
        val density = LocalDensity.current
        val layoutDirection = LocalLayoutDirection.current
        // The provider is rebuilt when the painter, width, height or density changes.
        // layoutDirection is not a key, so the captured direction stays until one of those four
        // changes.
        return remember(painter, width, height, density) {
            object : ImageProvider() {
                /**
                 * The id joins the drawable with both sizes. For example, a 24 by 32 dp icon gives
                 * the drawable's text followed by :24.0.dp:32.0.dp.
                 */
                override fun getId(): String = "$drawable:$width:$height"

                override fun getImage(): Bitmap {
                    val size = with(density) { Size(width.toPx(), height.toPx()) }
                    // Sizes are rounded to whole pixels; for example, 24 dp at density 2.75 gives
                    // 66 px. coerceAtLeast(1) keeps a size that rounds to 0 from reaching
                    // createBitmap, which rejects zero dimensions.
                    val bitmap = Bitmap.createBitmap(size.width.roundToInt().coerceAtLeast(1), size.height.roundToInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                    // Each getImage call allocates a new bitmap and paints the painter over its
                    // whole area.
                    CanvasDrawScope().draw(density, layoutDirection, Canvas(bitmap.asImageBitmap()), size) { with(painter) { draw(size) } }
                    return bitmap
                }
            }
        }
    }

    /** The receiving-method switch: a tab for each of [methods], [selected] marked; a tap on one chooses it. */
    @Composable
    fun j(selected: ReceivingMethod, onSelect: (ReceivingMethod) -> Unit, methods: List<ReceivingMethod>, modifier: Modifier) {
        val colors = LocalAppColors.current
        // The 4 dp padding comes after the rounded background, so the tabs sit inset inside it.
        Row(modifier.clip(RoundedCornerShape(16.dp)).background(colors.scheme.background).padding(4.dp)) {
            // One tab is drawn per entry, in list order, and an empty list leaves only the padded
            // background. Every method other than ReceivingMethod.DELIVERY gets the second title.
            for (method in methods) {
                // The address picker's tab titles: delivery_tab and cafe_tab.
                val title = ResourceSupplier(if (method == ReceivingMethod.DELIVERY) 14 else 3).invoke() as StringResource
                // Each tab takes an equal share of the row. Equality with selected decides the
                // highlight, and a tap passes that method to onSelect even when it is already
                // selected.
                Box(
                    Modifier.weight(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (method == selected) Palette.primary.lighter else Color.Transparent)
                        .clickable { onSelect(method) }
                        .padding(vertical = 12.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(stringResource(title), color = colors.scheme.text)
                }
            }
        }
    }
}
