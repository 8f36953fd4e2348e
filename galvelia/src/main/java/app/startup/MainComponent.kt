package app.startup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.root.RootComponentImpl
import colors.ColorDefaults
import colors.ColorSet
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent

/**
 * The root stack's first screen (Splash config): shown while the start-up (appStartCoroutine)
 * decides where the app opens.
 */
class MainComponent(
    componentContext: ComponentContext,
    val root: RootComponentImpl,
) : ComponentContext by componentContext, RenderableComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        Box(modifier.background(Color((ColorDefaults.lightLocal.current as ColorSet).baseColors().white.toULong())))
    }
}
