// Stand-in for compose-webview-multiplatform (io.github.kevinnzou), whose Android build no registry serves:
// a request the web view is about to make.
package com.multiplatform.webview.request

data class WebRequest(
    val url: String,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val isForMainFrame: Boolean = false,
    val isRedirect: Boolean = false,
    val method: String = "GET",
)
