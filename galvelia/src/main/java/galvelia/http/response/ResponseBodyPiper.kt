/*
 * Splits an HTTP response body so that one copy continues down the pipeline and another goes to a
 * handler. A launched ChannelSplitter copies the original content into two auto-flushing channels,
 * and that job's completion is handed to ChannelCloser with both channels. Each channel is wrapped
 * into its own response. The handler's copy goes to ResponseCloser in a separate launch under
 * requestData, and the pipeline proceeds with the other copy.
 */
package galvelia.http.response

import app.coroutines.CoroutineLauncher

import pipeline.TraversalUtils

import httpclient.ApiResponse

import channels.ChannelCloser
import channels.ChannelSplitter

import client.ClientScope

import contextkeys.ElementKey

import io.ktor.utils.io.ByteBufferChannel

import jaldemex.CollectionHelpers

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

internal class ResponseBodyPiper(
    private val handler: ResponseHandler,
    private val requestData: ClientScope,
) : suspend (TraversalUtils, ApiResponse) -> Unit {

    override suspend fun invoke(pipeline: TraversalUtils, call: ApiResponse) {
        val originalContent = call.content
        // Auto-flush makes each write visible to readers at once, so both consumers can read while
        // copying continues.
        val rawContent = ByteBufferChannel(autoFlush = true)
        val loggedContent = ByteBufferChannel(autoFlush = true)

        // copy the body into both channels while the response is alive
        val originalResponse = CoroutineLauncher.launch(call, block = ChannelSplitter(originalContent, rawContent, loggedContent))

        originalResponse.invokeOnCompletion(ChannelCloser(rawContent, loggedContent, 1))

        val decodedCall = CollectionHelpers.wrapWithContent(call.call, loggedContent).response
        val originalCall = CollectionHelpers.wrapWithContent(call.call, rawContent).response

        // an element under this key is rejected; the handler otherwise runs in an empty context
        if (coroutineContext[ElementKey.KEY] != null) {
            throw ClassCastException()
        }
        val observerContext = EmptyCoroutineContext

        CoroutineLauncher.launch(requestData, observerContext, block = ResponseCloser(originalCall, handler))

        pipeline.proceedWith(decodedCall)
    }
}
