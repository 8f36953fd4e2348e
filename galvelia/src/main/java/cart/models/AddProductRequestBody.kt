/*
 * Holds the body of a request that adds a product with a quantity and modifier ids, and serializes
 * it through AddProductRequestBodySerializer. The extra constructor is the decoding entry point:
 * the serializer passes in a bitmask of the fields it read. The lazy childSerializers array
 * supplies the modifiers list serializer to both the encode and the decode paths.
 */
@file:OptIn(InternalSerializationApi::class)

package cart.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AddProductRequestBodySerializer::class)
public data class AddProductRequestBody(
    public val productUuid: String,
    public val quantity: Int,
    public val modifiers: List<String>,
) {
    // Constructor used by the serializer; fails when a required field was not seen.
    public constructor(
        seenFields: Int,
        productUuid: String?,
        quantity: Int,
        modifiers: List<String>?,
    ) : this(
        run {
            // 7 is bits 0 to 2, one per field. For example, a seenFields of 5 means quantity was
            // never read, so decoding fails here.
            if (7 != (seenFields and 7)) {
                throwMissingFieldException(seenFields, 7, AddProductRequestBodySerializer.descriptor)
            }
            productUuid as String
        },
        quantity,
        modifiers as List<String>,
    )

    public companion object {
        // Child serializers created on first use; only the modifiers list needs one.
        @JvmField
        public val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
        )
    }
}
