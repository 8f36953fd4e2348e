/*
 * Serializable deep link pairing a URL with its path segments.
 */
package app.deeplink

import kotlinx.serialization.Serializable

@Serializable
data class RawDeepLink(
    @Serializable(with = UrlSerializer::class) val uri: Url,
    val pathSegments: List<String>
) {
    /**
     * Read once from uri at construction.
     */
    val queryParameters: Map<String, String> =
        uri.queryParams
}
