/*
 * Child config for a web page screen showing a URL under a title.
 */
package orderstatus.child

import kotlinx.serialization.Serializable

@Serializable(with = WebViewSerializer::class)
internal data class WebView(val url: String, val title: String) : ChildConfig
