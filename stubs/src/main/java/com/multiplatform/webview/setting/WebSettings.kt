// Stand-in for compose-webview-multiplatform (io.github.kevinnzou), whose Android build no registry serves:
// the web view's settings the code sets.
package com.multiplatform.webview.setting

class WebSettings {
    var isJavaScriptEnabled: Boolean = true
}
