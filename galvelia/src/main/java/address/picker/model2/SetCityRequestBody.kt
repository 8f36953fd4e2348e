/*
 * Serializable request body carrying the single required city_uuid field for setting a city.
 */
package address.picker.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.address.picker.impl.data.model.SetCityRequestBody")
@Suppress("ConstructorParameterNaming")
data class SetCityRequestBody(
    @SerialName("city_uuid")
    val cityUuid: String,
)
