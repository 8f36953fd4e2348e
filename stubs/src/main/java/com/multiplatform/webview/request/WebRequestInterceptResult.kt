// Stand-in for compose-webview-multiplatform (io.github.kevinnzou), whose Android build no registry serves:
// what an interceptor decides about a request: let it load, stop it, or load another instead.
package com.multiplatform.webview.request

sealed interface WebRequestInterceptResult {
    data object Allow : WebRequestInterceptResult

    data object Reject : WebRequestInterceptResult

    class Modify(val request: WebRequest) : WebRequestInterceptResult
}
