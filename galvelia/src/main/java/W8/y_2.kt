@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package W8

import kotlinx.serialization.internal.ObjectSerializer

/**
 * R8's name for kotlinx.serialization's ObjectSerializer (an object's serializer): c = the
 * annotations its descriptor is built with (the library's private list, read as it stands).
 */
internal typealias y_2<T> = ObjectSerializer<T>

internal val ObjectSerializer<*>.c: List<Annotation>
    get() = ObjectSerializer::class.java.getDeclaredField("_annotations")
        .apply { isAccessible = true }
        .get(this) as List<Annotation>
