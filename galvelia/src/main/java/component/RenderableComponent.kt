package component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A Decompose component that draws itself: every screen, stack child and slot child of the app.
 * (The screens also name it ComponentHost and ComposableComponent.)
 */
interface RenderableComponent {
    @Composable
    fun Content(modifier: Modifier)
}
