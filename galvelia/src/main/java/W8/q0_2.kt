@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package W8

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.TripleSerializer

/**
 * R8's name for kotlinx.serialization's TripleSerializer: a, b, c = the serializers of the first,
 * second and third value (the library's private fields, read as they stand).
 */
internal typealias q0_2<A, B, C> = TripleSerializer<A, B, C>

internal val TripleSerializer<*, *, *>.a: KSerializer<*> get() = serializerField("aSerializer")

internal val TripleSerializer<*, *, *>.b: KSerializer<*> get() = serializerField("bSerializer")

internal val TripleSerializer<*, *, *>.c: KSerializer<*> get() = serializerField("cSerializer")

private fun TripleSerializer<*, *, *>.serializerField(name: String): KSerializer<*> =
    TripleSerializer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as KSerializer<*>
