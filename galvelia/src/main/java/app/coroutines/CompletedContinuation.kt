/*
 * Holds the result of a finished continuation, together with its optional cancellation handlers
 * and cancellation cause.
 */
package app.coroutines

data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: kotlin.jvm.functions.Function3<*, *, *, *>? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
