package singletons

import app.storage2.AppPreferences
import app.storage2.TokenStore
import org.koin.core.scope.Scope

/**
 * Koin definitions of DatabaseModule, selected by [id]: 0 the app's preference file, 1 the token
 * store.
 */
class StorageSingletons(val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = with(first as Scope) {
        when (this@StorageSingletons.id) {
            0 -> AppPreferences(get())
            1 -> TokenStore(get())
            else -> throw IllegalArgumentException("StorageSingletons ${this@StorageSingletons.id}")
        }
    }
}
