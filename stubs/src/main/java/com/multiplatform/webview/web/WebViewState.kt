// Stand-in for compose-webview-multiplatform (io.github.kevinnzou), whose Android build no registry serves:
// what the web view shows: the URL (with extra headers) it loads first, its settings, and the
// URL it last loaded, its title, saved view state and scroll offset (which the state saver restores).
package com.multiplatform.webview.web

import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.multiplatform.webview.setting.WebSettings

/** What a state loads: NavigatorOnly has no page of its own (a restored state, led by its navigator). */
sealed class WebContent {
    data object NavigatorOnly : WebContent()
}

class WebViewState(val url: String, val additionalHttpHeaders: Map<String, String>) {
    constructor(content: WebContent.NavigatorOnly) : this("", emptyMap())

    val webSettings: WebSettings = WebSettings()

    var lastLoadedUrl: String? by mutableStateOf(null)

    var pageTitle: String? by mutableStateOf(null)

    var viewState: Bundle? = null

    var scrollOffset: Pair<Int, Int> = 0 to 0

    var isLoading: Boolean by mutableStateOf(false)
        internal set
}
