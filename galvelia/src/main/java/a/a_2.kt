package a

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass

/**
 * Facade for R8's holder of kotlinx.serialization's platform serializer look-ups: O = a class's
 * own serializer, null when it has none.
 */
object a_2 {
    @JvmStatic
    fun O(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()
}
