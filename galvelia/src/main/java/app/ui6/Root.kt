package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import app.root.RootComponentImpl

/**
 * The activity's content: the root component drawn over the whole window (its theme and system
 * bars, then its stack and slot).
 */
@Composable
fun Root(component: RootComponentImpl) {
    component.Render(Modifier.fillMaxSize())
}
