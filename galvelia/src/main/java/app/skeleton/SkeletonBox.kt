package app.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A loading placeholder: a grey box of the given size and shape (rounded 8 dp unless given). */
@Composable
fun SkeletonBox(width: Dp, height: Dp, modifier: Modifier = Modifier, shape: Shape = RoundedCornerShape(8.dp)) {
    Box(modifier.size(width, height).clip(shape).background(Color.LightGray))
}

/**
 * SkeletonBox with an explicit composer (the UI kit's a_2.l): sizes in dp, a null modifier or shape for the default;
 * [inner] (a (BoxScope, Composer, Int) block such as SkeletonContent.CONTENT, or null) draws inside the box.
 */
fun skeletonBox(modifier: Modifier?, width: Float, height: Float, shape: Shape?, inner: Any?, composer: Composer) {
    val content: @Composable () -> Unit = {
        Box {
            SkeletonBox(width.dp, height.dp, modifier ?: Modifier, shape ?: RoundedCornerShape(8.dp))
            @Suppress("UNCHECKED_CAST")
            (inner as? Function3<BoxScope, Composer, Int, Any?>)?.invoke(this, currentComposer, 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** A skeleton row of a list (the UI kit's a_2.m): the full width, [height] dp high; a null modifier for none. */
fun skeletonRow(height: Float, modifier: Modifier?, composer: Composer) {
    val content: @Composable () -> Unit = {
        Box((modifier ?: Modifier).fillMaxWidth().height(height.dp).clip(RoundedCornerShape(8.dp)).background(Color.LightGray))
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
