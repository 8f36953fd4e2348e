/*
 * Models an address record with three required strings and eleven nullable fields for the point,
 * address details and coordinates, decoded through AddressResponseSerializer. The seenFields
 * constructor is the decoding entry point. It checks a presence bitmask before building the
 * object, so even the nullable fields must appear in the input, possibly as null.
 */
@file:OptIn(InternalSerializationApi::class)

package cart.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AddressResponseSerializer::class)
public data class AddressResponse(
    public val type: String,
    public val cityUuid: String,
    public val cityName: String,
    public val pointUuid: String?,
    public val pointName: String?,
    public val addressType: String?,
    public val fiasId: String?,
    public val address: String?,
    public val entrance: String?,
    public val floor: String?,
    public val apartment: String?,
    public val comment: String?,
    public val lat: Double?,
    public val lon: Double?,
) {
    // Constructor used by the serializer; fails when a required field was not seen.
    public constructor(
        seenFields: Int,
        type: String?,
        cityUuid: String?,
        cityName: String?,
        pointUuid: String?,
        pointName: String?,
        addressType: String?,
        fiasId: String?,
        address: String?,
        entrance: String?,
        floor: String?,
        apartment: String?,
        comment: String?,
        lat: Double?,
        lon: Double?,
    ) : this(
        run {
            // 0x3fff covers bits 0 to 13, one per field. A mask missing bit 3 (pointUuid) fails
            // here, even though that field's value may be null.
            if (16383 != (seenFields and 0x3fff)) {
                throwMissingFieldException(seenFields, 16383, AddressResponseSerializer.descriptor)
            }
            type as String
        },
        cityUuid as String,
        cityName as String,
        pointUuid,
        pointName,
        addressType,
        fiasId,
        address,
        entrance,
        floor,
        apartment,
        comment,
        lat,
        lon,
    )
}
