/*
 * Request payload pairing a phone number with the code to confirm; both properties serialize under
 * their own names.
 */
package auth.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.galvelia.authorization.impl.data.models.ConfirmCodeRequestBody")
data class ConfirmCodeRequestBody(
    val phone: String,
    val code: String,
)
