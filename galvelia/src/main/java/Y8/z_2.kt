package Y8

import kotlinx.serialization.internal.NamedValueEncoder
import kotlinx.serialization.internal.TaggedEncoder
import kotlinx.serialization.json.JsonElement

/**
 * R8's name for kotlinx.serialization.json's tree encoder (its AbstractJsonTreeEncoder, a
 * NamedValueEncoder private to the library): a = its stack of tags (element names), y = putElement,
 * the element stored under the key. Both are reached as the library holds them.
 */
typealias z_2 = NamedValueEncoder

val NamedValueEncoder.a: List<String>
    @Suppress("UNCHECKED_CAST")
    get() = TaggedEncoder::class.java.getDeclaredField("tagStack").apply { isAccessible = true }.get(this) as List<String>

fun NamedValueEncoder.y(element: JsonElement, key: String) {
    Class.forName("kotlinx.serialization.json.internal.AbstractJsonTreeEncoder")
        .getDeclaredMethod("putElement", String::class.java, JsonElement::class.java)
        .apply { isAccessible = true }
        .invoke(this, key, element)
}
