@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package K5

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

/**
 * R8-merged thunks of kotlinx.serialization.json's element descriptors, chosen by id (27 the
 * primitive's, 28 null's, 29 the literal's), as JsonElementSerializer's descriptor defers them.
 */
class f_2(private val id: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (id) {
        27 -> JsonPrimitiveSerializer.descriptor
        28 -> JsonNullSerializer.descriptor
        29 -> JsonLiteralSerializer.descriptor
        else -> throw IllegalArgumentException("No descriptor with id $id")
    }
}
