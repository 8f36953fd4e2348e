package X8

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * R8's name for kotlinx.serialization.json's private defer (JsonElementSerializers): a descriptor
 * that asks the thunk for the real one when first used. Reached through the library's own.
 */
fun r_2(deferred: () -> Any?): SerialDescriptor =
    Class.forName("kotlinx.serialization.json.JsonElementSerializersKt")
        .getDeclaredMethod("defer", Function0::class.java)
        .apply { isAccessible = true }
        .invoke(null, deferred) as SerialDescriptor
