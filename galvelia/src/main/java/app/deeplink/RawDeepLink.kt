package app.deeplink

import kotlinx.serialization.Serializable

@Serializable
data class RawDeepLink(
    val uri: Url,
    val subPathSegments: List<String>
) {
    /**
     * Taken from uri once at construction and not re-read afterwards.
     */
    val queryParams: Map<String, String> =
        uri.queryParams
}
