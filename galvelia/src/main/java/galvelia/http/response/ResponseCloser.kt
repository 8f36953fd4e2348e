/*
 * Passes a response to the handler and swallows its errors so that the channel step still runs;
 * the body must be a ByteBufferChannel, or the cast throws.
 */
package galvelia.http.response

import app.coroutines.ViewScope

import httpclient.ApiResponse

import io.ktor.utils.io.ByteBufferChannel

internal class ResponseCloser(
    private val call: ApiResponse,
    private val handler: ResponseHandler,
) : suspend (ViewScope) -> Unit {
    override suspend fun invoke(view: ViewScope) {
        runCatching { handler.onResponse(call) }
        with(call.content as ByteBufferChannel) {
            // drain whatever the handler left unread
            if (!p()) {
                runCatching { k() }
            }
        }
    }
}
