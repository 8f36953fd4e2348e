// Stand-in for compose-webview-multiplatform (io.github.kevinnzou), whose Android build no registry serves:
// holds the request interceptor that the web view asks about each main-frame navigation.
package com.multiplatform.webview.web

import com.multiplatform.webview.request.RequestInterceptor

class WebViewNavigator(val requestInterceptor: RequestInterceptor?)
