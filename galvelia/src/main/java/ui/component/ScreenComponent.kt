package ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.multiplatform.webview.web.WebView
import com.multiplatform.webview.web.rememberWebViewState
import component.RenderableComponent
import functions.Supplier
import product.ComponentArgs

/**
 * A document (ComponentFactory builds it): its title with a way back through [supplier], over the
 * page at its address.
 */
class ScreenComponent(
    componentContext: ComponentContext,
    val args: ComponentArgs,
    val supplier: Supplier<*>,
) : ComponentContext by componentContext, RenderableComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        Column(modifier) {
            TextButton({ supplier() }) { Text(args.title) }
            WebView(rememberWebViewState(args.url))
        }
    }
}
