/*
 * Wraps a Ktor response so that its call and body channel are replaced by supplied ones, while
 * status, timing, version and headers are still read from the delegate.
 */
package galvelia.http.response

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse as ApiResponse
import io.ktor.utils.io.InternalAPI

import io.ktor.utils.io.ByteReadChannel

class DelegatingHttpResponse(
    call: HttpClientCall,
    content: ByteReadChannel,
    private val delegate: ApiResponse
) : ApiResponse() {
    override val call = call
    @InternalAPI
    override val rawContent = content
    /**
     * Read once at construction, unlike the getters below, which ask the delegate on every access.
     */
    override val coroutineContext = delegate.coroutineContext

    override val status get() = delegate.status

    override val requestTime get() = delegate.requestTime

    override val responseTime get() = delegate.responseTime

    override val version get() = delegate.version

    override val headers get() = delegate.headers
}
