/*
 * Describes a promotion with identifiers, display text, an image and an active flag, all of them
 * required. Decoding goes through the seenFields constructor, which PromotionResponseSerializer
 * calls with a bitmask of the fields it read.
 */
@file:OptIn(InternalSerializationApi::class)

package cart.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PromotionResponseSerializer::class)
public data class PromotionResponse(
    public val uuid: String,
    public val code: String,
    public val title: String,
    public val description: String,
    public val image: String,
    public val isActive: Boolean,
) {
    // Constructor used by the serializer; fails when a required field was not seen.
    public constructor(
        seenFields: Int,
        uuid: String?,
        code: String?,
        title: String?,
        description: String?,
        image: String?,
        isActive: Boolean,
    ) : this(
        run {
            // 0x3f covers bits 0 to 5 for the six fields. isActive needs no cast, because a
            // missing Boolean is caught only by its bit 5.
            if (63 != (seenFields and 0x3f)) {
                throwMissingFieldException(seenFields, 63, PromotionResponseSerializer.descriptor)
            }
            uuid as String
        },
        code as String,
        title as String,
        description as String,
        image as String,
        isActive,
    )
}
