/*
 * Collects routes keyed by definition strings, single-instance listeners and child registries.
 * addRoute builds each key from the definition's kind and qualifier and stores it through put,
 * where a repeated key replaces the earlier factory. The linked collections keep insertion order,
 * and the listener set ignores duplicates.
 */
package app.navigation

import app.maps.MapKitState
import app.iterators.CollectionExtensions
import util.HashUtil
import app.ui.shared.Factory
import app.ui.shared.SingleInstanceDefinition
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class NavigationRegistry(val debug: Boolean) {

    /**
     * This is read from MapKitState.current() when the registry is built, and equals and hashCode
     * depend only on it.
     */
    val instanceKey     : String = "${MapKitState.current().toString()}"
    val listeners       : LinkedHashSet<SingleInstanceDefinition> = LinkedHashSet()
    val mappings        : LinkedHashMap<String, Factory> = LinkedHashMap()
    val handlers        : LinkedHashSet<Factory> = LinkedHashSet()
    val children        : ArrayList<NavigationRegistry>                 = ArrayList()


    fun addAll(vararg items: NavigationRegistry) {
        CollectionExtensions.addAll(children, items)
    }

    fun addRoute(provider: Factory) {
        val key = provider.definition
        val builder = StringBuilder()
        HashUtil.appendKey(key.kind, builder, ':', "", ':')

        put(builder.append(key.qualifier).toString(), provider)
    }

    fun addListener(distributor: SingleInstanceDefinition) {
        listeners.add(distributor)
    }

    fun put(mapping: String, handler: Factory) {
        mappings[mapping] = handler
    }

    // Registries are equal when they carry the same generated instance key.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationRegistry) return false

        if ( instanceKey  != other.instanceKey) return false

        return true
    }

    override fun hashCode(): Int {
        return instanceKey.hashCode()
    }
}
