// Stand-in for compose-webview-multiplatform (io.github.kevinnzou), whose Android build no registry serves:
// what the web view shows: the URL (with extra headers) it loads first, its settings, and the
// URL it last loaded.
package com.multiplatform.webview.web

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.multiplatform.webview.setting.WebSettings

class WebViewState(val url: String, val additionalHttpHeaders: Map<String, String>) {
    val webSettings: WebSettings = WebSettings()

    var lastLoadedUrl: String? by mutableStateOf(null)
        internal set

    var isLoading: Boolean by mutableStateOf(false)
        internal set
}
