/*
 * Renders one created child by calling its Content with a plain Modifier, never the parent's.
 */
package app.profile2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import component.RenderableComponent
import com.arkivanov.decompose.Child

@Composable
internal fun SlotContentRenderer(
    child: Child.Created<*, RenderableComponent>
) {
    child.instance.Content(Modifier)
}
