package firstlaunch

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.Child
import component.RenderableComponent

/**
 * Renders the active child component content with the default [Modifier].
 */
object ChildContentRenderer {
    /**
     * This throws ClassCastException if the instance is not a RenderableComponent. The caller's
     * modifier is never applied here.
     */
    val content: @Composable (Child.Created<*, *>) -> Unit = { activeItem ->
        (activeItem.instance as RenderableComponent).Content(Modifier)
    }
}
