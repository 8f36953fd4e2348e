package headers

import http.RequestDefaults
import io.ktor.client.request.header

/**
 * Header helpers of the request defaults.
 */
object HeaderUtils {
    /** Sets the header [name] of every request to [value]. */
    fun setHeader(defaults: RequestDefaults, name: String, value: String?) {
        defaults.header(name, value)
    }
}
