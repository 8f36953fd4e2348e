/*
 * Builds each Koin-declared object by its numeric id. invoke treats its first argument as the Koin
 * scope and resolves every constructor parameter with get(), with each type inferred from the
 * parameter's position. The second argument is never read.
 */
package definitions

import app.auth2.CartDepsC
import app.home.AppRepository
import app.home.Dependencies
import app.pizza.SceneDependencies
import app.pizza.SceneServices
import app.productscreen.CardDepsD
import app.productscreen.ProductScreenDeps
import app.route.RouteImpl
import app.sync.SearchDeps
import app.ui7.CardDepsE
import card.CardDepsF
import config.ConfigDeps
import config.RepositoryDeps
import main.MainDependencies
import main.MainServices
import menu.MenuDeps
import org.koin.core.scope.Scope
import productdetails.childconfig.TypeCardDeps
import app.ui7.CardDepsC as ProductCardDepsC

/**
 * The Koin definitions of ModuleInitializer's modules, selected by [id]: each builds its type from
 * what the scope resolves for the constructor's parameters (as Koin's singleOf/factoryOf do).
 */
class ModuleDefinitions(val id: Int) : (Any?, Any?) -> Any? {
    /**
     * If the first argument is not a Scope, the cast fails with a ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? = with(first as Scope) {
        // Any id missing from this list reaches the else branch, which throws an
        // IllegalArgumentException naming the id. That covers 2 to 5, 9, 12 to 14, anything above
        // 25 and any negative id.
        when (this@ModuleDefinitions.id) {
            0 -> SearchDeps()
            1 -> RouteImpl(get())
            // There is one get() for each of the seven parameters. If the scope cannot resolve any
            // of those types, Koin throws when this definition is built.
            6 -> Dependencies(get(), get(), get(), get(), get(), get(), get())
            7 -> AppRepository(get(), get(), get(), get(), get(), get())
            8 -> CartDepsC()
            10 -> ConfigDeps()
            11 -> RepositoryDeps()
            15 -> MainDependencies(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
            16 -> MainServices()
            17 -> CardDepsD()
            18 -> SceneDependencies(get())
            19 -> CardDepsE()
            20 -> ProductCardDepsC()
            21 -> TypeCardDeps()
            22 -> SceneServices(get(), get(), get(), get())
            23 -> ProductScreenDeps()
            24 -> MenuDeps()
            25 -> CardDepsF(get())
            else -> throw IllegalArgumentException("ModuleDefinitions ${this@ModuleDefinitions.id}")
        }
    }
}
