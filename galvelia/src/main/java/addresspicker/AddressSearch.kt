package addresspicker

import kotlinx.serialization.Serializable

/**
 * This class uses AddressSearchSerializer, which ChildConfigSerializerHolder also registers for
 * it.
 */
@Serializable(with = AddressSearchSerializer::class)
data class AddressSearch(
    val cityName: String,
) : ChildConfig
