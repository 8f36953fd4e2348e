package orderstatus.child

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.multiplatform.webview.web.WebView
import com.multiplatform.webview.web.rememberWebViewState
import component.RenderableComponent

/**
 * The order-status stack's web page (the receipt): the page at url.
 */
internal class WebViewComponent(
    componentContext: ComponentContext,
    val url: String,
    val title: String,
) : ComponentContext by componentContext, RenderableComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        WebView(rememberWebViewState(url), modifier)
    }
}
