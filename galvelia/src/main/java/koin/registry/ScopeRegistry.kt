package koin.registry

import app.util.i
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Управляет scope'ами внутри Koin.
 * @param _koin - Main Koin instance.
 */
class ScopeRegistry(_koin: i) {
    @JvmField
    val scopes: MutableSet<S9.a_2> = Collections.newSetFromMap(ConcurrentHashMap<S9.a_2, Boolean>())
    @JvmField
    val rootScope: V9.a_2

    /**
     * A single shared qualifier for the root scope, held in the companion object, so every
     * registry uses the same instance.
     */
    companion object {
        @JvmField
        val rootQualifier = S9.a_2()
    }

    init {
        val scopesById = ConcurrentHashMap<String, V9.a_2>()
        rootScope = V9.a_2(rootQualifier, _koin)
        // The root qualifier is added at construction, so `scopes` is never empty.
        scopes.add(rootQualifier)
        scopesById["_root_"] = rootScope
    }
}
