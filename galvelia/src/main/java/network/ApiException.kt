package network

import app.model.serializers.Previous

/**
 * The backend answered a request with an error status: the status code, the message of its
 * ErrorResponse and the error it reports as the cause (previous), if any.
 */
class ApiException(
    val statusCode: Int,
    val errorMessage: String?,
    val previous: Previous?,
) : Exception(errorMessage) {

    val code: Int
        get() = statusCode

    val details: Previous?
        get() = previous

    /** The same error, under the name the promo-code sheet reads. */
    val responseError: Previous?
        get() = previous

    /** The message to show the user: the ErrorResponse's message. */
    val userMessage: String?
        get() = errorMessage

    /** The same message, under the name the cart's callers read. */
    val reason: String?
        get() = errorMessage

    /** The same message, under the name the order creation reads. */
    val errorCode: String?
        get() = errorMessage

    /** The same message, under the name the profile's callers read. */
    val error: String?
        get() = errorMessage

    /** The same message, under the name the address details read. */
    val errorText: String?
        get() = errorMessage
}
