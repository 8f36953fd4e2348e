/*
 * Wraps a KClass as a key whose equality, hash and text depend only on that class, so two keys for
 * one class match.
 */
package app.scope

import kotlin.reflect.KClass

class InstanceKey(
    val clazz: KClass<*>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstanceKey) return false
        if (clazz != other.clazz) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clazz.hashCode()
        // Equal classes still give equal hashes; Int overflow just wraps.
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "InstanceKey(clazz=$clazz, key=null)"
    }


}
