/*
 * Serializable request body for setting a point, with both type and point_uuid required and no
 * defaults.
 */
package address.picker.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.address.picker.impl.data.model.SetPointRequestBody")
@Suppress("ConstructorParameterNaming")
data class SetPointRequestBody(
    @SerialName("type")
    val type: String,
    @SerialName("point_uuid")
    val pointUuid: String,
)
