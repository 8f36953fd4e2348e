/*
 * Holds positional values and finds one by class, through a cursor that moves past matches or by
 * searching the whole list; useFirstMatch picks which, and null tries both.
 */
package app.di.params

import P6.q_2
import kotlin.reflect.KClass

data class DefinitionParameters(
    val values: List<Any?> = ArrayList(),
    val useFirstMatch: Boolean? = null
) {
    var index = 0

    /**
     * The cursor moves only on a match and never past lastIndex: with two values it goes 0 to 1,
     * then stays.
     */
    fun consumeNextMatch(d: KClass<*>): Any? {
        val next = values[index].takeIf { d.isInstance(it) }
        if (next != null && index < values.lastIndex) {
            index++
        }
        return next
    }

    fun findMatch(clazz: KClass<*>): Any? {
        if (values.isEmpty()) return null
        return when (useFirstMatch) {
            // No preference: the value at the current index first, then any matching value
            null -> consumeNextMatch(clazz) ?: values.find { t -> clazz.isInstance(t) }
            true -> consumeNextMatch(clazz)
            else -> values.find { t -> clazz.isInstance(t) }
        }
    }

    override fun toString(): String = "DefinitionParameters${q_2.g1(values)}"
}
