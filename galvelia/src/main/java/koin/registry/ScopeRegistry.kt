/*
 * Creates the root Scope for the given Koin instance under the "_root_" qualifier and id, and
 * records that qualifier in scopes. rootScope is fixed once, during construction.
 */
package koin.registry

import org.koin.core.Koin as i
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Управляет scope'ами внутри Koin.
 * @param _koin - Main Koin instance.
 */
class ScopeRegistry(_koin: i) {
    /**
     * The set is backed by ConcurrentHashMap, so it accepts concurrent adds and removals, and a
     * duplicate qualifier is stored only once.
     */
    @JvmField
    val scopes: MutableSet<S9.a_2> = Collections.newSetFromMap(ConcurrentHashMap<S9.a_2, Boolean>())
    @JvmField
    val rootScope: Scope

    companion object {
        @JvmField
        val rootQualifier: S9.a_2 = StringQualifier("_root_")
    }

    init {
        val scopesById = ConcurrentHashMap<String, Scope>()
        rootScope = Scope(rootQualifier, "_root_", true, _koin = _koin)
        scopes.add(rootQualifier)
        scopesById["_root_"] = rootScope
    }
}
