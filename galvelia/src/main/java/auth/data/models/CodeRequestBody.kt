/*
 * Request payload pairing a phone number with a captcha token, which is serialized under the key
 * captcha_token.
 */
package auth.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.galvelia.authorization.impl.data.models.CodeRequestBody")
data class CodeRequestBody(
    val phone: String,
    @SerialName("captcha_token") val captchaToken: String,
)
