package app.errors

import app.model.serializers.Previous

/**
 * Where the app sends an error to be shown to the user: the message of a failed request
 * (ApiException's message, details or code) or of a caught exception. The same interface is taken
 * as ErrorReporter and DispatcherProvider by the screens; report, show, showError and handle are
 * the same call under the names the callers use.
 */
interface ErrorHandler {
    fun report(error: Any?)

    fun show(error: Any?) = report(error)

    fun showError(error: Any?) = report(error)

    fun handle(error: Any?) = report(error)

    fun log(error: Any?) = report(error)

    companion object {
        /** The text to show for what the callers pass: a message, the backend's error, an exception. */
        fun messageOf(error: Any?): String? = when (error) {
            null -> null
            is String -> error
            is Previous -> error.message
            is Throwable -> error.message
            else -> error.toString()
        }
    }
}
