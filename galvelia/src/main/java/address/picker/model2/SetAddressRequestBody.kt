/*
 * Serializable request body for setting an address: addressType is required, the optional text
 * fields default to null and save defaults to true.
 */
package address.picker.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property SerialName values give the snake_case JSON keys, while the class SerialName only names
 * the serial descriptor.
 */
@Serializable
@SerialName("com.example.address.picker.impl.data.model.SetAddressRequestBody")
@Suppress("ConstructorParameterNaming")
data class SetAddressRequestBody(
	@SerialName("address_type")
	val addressType: String,
	@SerialName("fias_id")
	val fiasId: String? = null,
	@SerialName("address")
	val address: String? = null,
	@SerialName("entrance")
	val entrance: String? = null,
	@SerialName("floor")
	val floor: String? = null,
	@SerialName("apartment")
	val apartment: String? = null,
	@SerialName("comment")
	val comment: String? = null,
	@SerialName("save")
	val save: Boolean = true,
)
