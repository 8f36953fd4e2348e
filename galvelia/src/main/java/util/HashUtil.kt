package util

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

/**
 * Helpers the decompiled code shares: a data class hashCode step, a JVM descriptor part, a request
 * to a backend path.
 */
object HashUtil {

    /** (hash + value.hashCode()) * multiplier; a null value adds 0. */
    @JvmStatic
    fun mixHash(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    /** prefix + value + suffix, e.g. "L" + "java/lang/String" + ';'. */
    @JvmStatic
    fun enclose(suffix: Char, prefix: String, value: String): String = prefix + value + suffix

    /** A request to [path], relative to the client's base URL. */
    @JvmStatic
    fun requestFor(path: String): HttpRequestBuilder = HttpRequestBuilder().apply { url(path) }
}
