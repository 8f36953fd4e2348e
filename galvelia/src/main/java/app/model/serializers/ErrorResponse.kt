/*
 * Holds an error's message, status code and optional nested Previous; the one-argument constructor
 * supplies a fixed default message and no previous.
 */
package app.model.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val message: String?,
    @SerialName(value = "status") val statusCode: Int,
    val previous: Previous? = null
) {
    constructor(statusCode: Int) : this(message = "Неизвестная ошибка", statusCode = statusCode)

    val code: Int
        get() = statusCode

    val details: Previous?
        get() = previous
}
