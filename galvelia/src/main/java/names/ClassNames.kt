/*
 * Caches each class's JVM binary name in a concurrent map, computing it on the first lookup.
 */
package names

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNames {

    val cache = ConcurrentHashMap<KClass<*>, String>()

    fun getJvmName(kClass: KClass<*>): String {
        var name = cache[kClass]
        if (name == null) {
            name = kClass.java.name
            cache[kClass] = name
        }
        return name
    }
}
