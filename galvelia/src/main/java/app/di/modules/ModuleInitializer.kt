/*
 * Packs many small callbacks into one function object: the moduleId given at construction picks
 * one branch of invoke, which casts its single argument to the type that branch expects and
 * returns a result or Unit. Several branches fill a module with Koin factory and singleton
 * definitions, all built with the instance's rootQualifier, some also bound to a second type and
 * passed to module.d under a string key built from that type. Other branches copy cart items,
 * extract keys, test XML elements, format JSON map entries or rebuild a saved web view state from
 * a map. Branches 22 and 17 create instances for branches 9, 18 and 19 and hand them on as
 * arguments.
 */
package app.di.modules

import android.os.Bundle
import android.webkit.WebView
import app.catalog.ListRow
import app.home.AppRepository
import app.home.Dependencies
import app.model.menu.CartItem
import app.pizza.SceneDependencies
import app.pizza.SceneServices
import app.productscreen.CardDepsD
import app.productscreen.ProductScreenDeps
import app.promotion.Promotion
import app.route.RouteImpl
import app.storage2.AppPreferences
import app.storage2.TokenStore
import app.sync.SearchDeps
import app.ui.config.PermissionDepsA as ConfigListener
import app.ui.config.NoopListener
import com.multiplatform.webview.web.WebViewState as NavStateHolder
import com.multiplatform.webview.web.WebContent as ScreenDefaults
import app.ui7.CardDepsC
import app.ui7.CardDepsE
import card.CardDepsF
import app.auth2.CartDepsC
import config.ConfigDeps
import config.RepositoryDeps
import configsource.ConfigRepository
import contracts.Route
import contracts.Search
import definitions.ModuleDefinitions
import diagnostics.Diagnostics
import events.UiEvent
import factories.ConfigFactories
import firstlaunch.PermissionDeps
import main.MainDependencies
import main.MainServices
import menu.MenuContract
import menu.MenuDeps
import modules.CatalogRegistry
import org.w3c.dom.Element
import permissions.PermissionProvider
import productdetails.childconfig.TypeCardDeps
import registry.ModuleRegistry
import repository.Repository
import singletons.StorageSingletons
import app.compose.PreferencesStorage as PreferencesSource
import app.compose.TokenStorage as TokenSource
import typecard.TypeCardContract
import ui.mapscreen.MapDisposable
import kotlin.reflect.KClass

/**
 * moduleId is fixed per instance and selects the only branch invoke runs; the default 22 hands a
 * new ModuleInitializer(9) onward, and any value outside 0 to 28, negative ones included, falls to
 * the state-restoring else branch.
 */
class ModuleInitializer(
    val moduleId: Int = 22
) : (Any?) -> Any? {

    /**
     * Computed once per instance and passed as the first argument of every L9.a_2 definition
     * below, so all definitions made by one instance share it.
     */
    private val rootQualifier: S9.a_2 = T9.a_2.c

    /**
     * Every branch uses a hard cast on p1, so an argument of another type throws
     * ClassCastException instead of returning null; branches that only register or mutate return
     * Unit.
     */
    override fun invoke(p1: Any?): Any? = when (moduleId) {
        0 -> {
            // Two factories, NoopListener from ConfigFactories(24) and PermissionDeps from
            // ConfigFactories(25); each also gets a second type added to its e, ConfigListener or
            // PermissionProvider, and is keyed by that type.
            val module = p1 as P9.a_2
            val listenerDefinition = ConfigFactories(24)
            val factoryKind = org.koin.core.definition.Kind.Factory
            val listenerFactory = R0.o_2.c(L9.a_2(rootQualifier, NoopListener::class, listenerDefinition, factoryKind), module)
            // Bind the definition to a secondary type and register it under that type's key
            val listenerType: KClass<*> = ConfigListener::class
            val listenerBean = listenerFactory.a
            listenerBean.e = listenerBean.e + listenerType
            // The key text is what C.v0_2.s writes into the builder for listenerType, with
            // listenerBean.a appended; later branches build keys for their bound types with the
            // same steps.
            val listenerKey = StringBuilder()
            C.v0_2.s(listenerType, listenerKey, ':', "", ':')
            module.d(listenerKey.append(listenerBean.a).toString(), listenerFactory)
            val permissionDefinition = ConfigFactories(25)
            val permissionFactory = R0.o_2.c(L9.a_2(rootQualifier, PermissionDeps::class, permissionDefinition, factoryKind), module)
            val permissionType: KClass<*> = PermissionProvider::class
            val permissionBean = permissionFactory.a
            permissionBean.e = permissionBean.e + permissionType
            val permissionKey = StringBuilder()
            C.v0_2.s(permissionType, permissionKey, ':', "", ':')
            module.d(permissionKey.append(permissionBean.a).toString(), permissionFactory)
            Unit
        }

        1 -> {
            val p = p1 as KClass<*>
            // a.a_2.O is tried first; only when it yields null is W8.b0_2.h consulted, and a false
            // result makes the branch return null.
            a.a_2.O(p)
                ?: if (W8.b0_2.h(p)) {
                    S8.e_2(p)
                } else {
                    null
                }
        }

        2 -> {
            // Same lookup as branch 1, but a non-null result is passed through j3.c_2::u, while
            // null stays null because of the safe call.
            val p = p1 as KClass<*>
            (a.a_2.O(p)
                ?: if (W8.b0_2.h(p)) {
                    S8.e_2(p)
                } else {
                    null
                })?.let(j3.c_2::u)
        }

        3 -> {
            val module = p1 as P9.a_2
            // SearchDeps from ModuleDefinitions(0) is bound to Search and RouteImpl from
            // ModuleDefinitions(1) to Route, both built as factories the same way as in branch 0.
            val searchDefinition = ModuleDefinitions(0)
            val factoryKind = org.koin.core.definition.Kind.Factory
            val searchFactory = R0.o_2.c(L9.a_2(rootQualifier, SearchDeps::class, searchDefinition, factoryKind), module)
            val searchType: KClass<*> = Search::class
            val searchBean = searchFactory.a
            searchBean.e = searchBean.e + searchType
            val searchKey = StringBuilder()
            C.v0_2.s(searchType, searchKey, ':', "", ':')
            module.d(searchKey.append(searchBean.a).toString(), searchFactory)
            val routeDefinition = ModuleDefinitions(1)
            val routeFactory = R0.o_2.c(L9.a_2(rootQualifier, RouteImpl::class, routeDefinition, factoryKind), module)
            val routeType: KClass<*> = Route::class
            val routeBean = routeFactory.a
            routeBean.e = routeBean.e + routeType
            val routeKey = StringBuilder()
            C.v0_2.s(routeType, routeKey, ':', "", ':')
            module.d(routeKey.append(routeBean.a).toString(), routeFactory)
            Unit
        }

        // Branches 4 to 6 differ only in the boolean and the last int given to CartItem.copyOf: 4
        // and 6 share 2047 and differ in the flag, while 5 and 6 share true and differ in the last
        // int.
        4 -> CartItem.copyOf(p1 as CartItem, 0, false, 0.0f, 2047)
        5 -> CartItem.copyOf(p1 as CartItem, 0, true, 0.0f, 6143)
        6 -> CartItem.copyOf(p1 as CartItem, 0, true, 0.0f, 2047)
        7 -> {
            // Branches 7, 25, 26 and 27 do nothing but cast, so they return Unit for an argument
            // of the expected type and throw for any other.
            p1 as U8.a_2
            Unit
        }

        8 -> {
            p1 as q.m_2
            // Enter and exit each get their own r.d_2.r(1500.0f, null, 5) call with the same
            // arguments and the same trailing 2.
            val enter = q.F_2.b(r.d_2.r(1500.0f, null, 5), 2)
            val exit = q.F_2.c(r.d_2.r(1500.0f, null, 5), 2)
            androidx.compose.animation.a_2.b
            q.w_2(enter, exit)
        }

        9 -> {
            val installConfig = p1 as k6.b_2
            // Overwrites whatever a held with a new U5.b_2; this instance is the one branch 22
            // creates and passes to d6.f_2.a.
            installConfig.a = U5.b_2(A9.r_2.a, T5.a_2.a)
            Unit
        }

        10 -> {
            val module = p1 as P9.a_2
            // ModuleRegistry.instance is added to module.f before any definition; Dependencies and
            // CartDepsC are plain factories passed to module.b, while AppRepository is also bound
            // to Repository and keyed by it.
            module.f.addAll(arrayOf(ModuleRegistry.instance))
            val dependenciesDefinition = ModuleDefinitions(6)
            val factoryKind = org.koin.core.definition.Kind.Factory
            val dependenciesBean = L9.a_2(rootQualifier, Dependencies::class, dependenciesDefinition, factoryKind)
            module.b(N9.a_2(dependenciesBean))
            val repositoryDefinition = ModuleDefinitions(7)
            val repositoryFactory = R0.o_2.c(L9.a_2(rootQualifier, AppRepository::class, repositoryDefinition, factoryKind), module)
            val repositoryType: KClass<*> = Repository::class
            val repositoryBean = repositoryFactory.a
            repositoryBean.e = repositoryBean.e + repositoryType
            val repositoryKey = StringBuilder()
            C.v0_2.s(repositoryType, repositoryKey, ':', "", ':')
            module.d(repositoryKey.append(repositoryBean.a).toString(), repositoryFactory)
            val cartDefinition = ModuleDefinitions(8)
            val cartBean = L9.a_2(rootQualifier, CartDepsC::class, cartDefinition, factoryKind)
            module.b(N9.a_2(cartBean))
            Unit
        }

        11 -> {
            val module = p1 as P9.a_2
            val configDefinition = ModuleDefinitions(10)
            val factoryKind = org.koin.core.definition.Kind.Factory
            val configBean = L9.a_2(rootQualifier, ConfigDeps::class, configDefinition, factoryKind)
            module.b(N9.a_2(configBean))
            val repositoryDefinition = ModuleDefinitions(11)
            val singletonKind = org.koin.core.definition.Kind.Singleton
            // Unlike branches 0 and 3, this builds a singleton through C.v0_2.d and adds it to
            // module.c only when module.a is true; the ConfigRepository binding and keying that
            // follow run either way.
            val repositorySingle = C.v0_2.d(L9.a_2(rootQualifier, RepositoryDeps::class, repositoryDefinition, singletonKind), module)
            if (module.a) {
                module.c.add(repositorySingle)
            }
            val repositoryType: KClass<*> = ConfigRepository::class
            val repositoryBean = repositorySingle.a
            repositoryBean.e = repositoryBean.e + repositoryType
            val repositoryKey = StringBuilder()
            C.v0_2.s(repositoryType, repositoryKey, ':', "", ':')
            module.d(repositoryKey.append(repositoryBean.a).toString(), repositorySingle)
            Unit
        }

        12 -> {
            val builder = p1 as U8.a_2
            // The first three elements take K5.f_2 with 27, 28 and 29, the last two X8.p_2 with 0
            // and 1, each wrapped in X8.r_2.
            builder.element("JsonPrimitive", X8.r_2(K5.f_2(27)))
            builder.element("JsonNull", X8.r_2(K5.f_2(28)))
            builder.element("JsonLiteral", X8.r_2(K5.f_2(29)))
            builder.element("JsonObject", X8.r_2(X8.p_2(0)))
            builder.element("JsonArray", X8.r_2(X8.p_2(1)))
            Unit
        }

        13 -> {
            // Produces the text Y8.Q_2.a writes for the key, then ':', then the value's toString;
            // the key must be a String and the value a JsonElement, or the casts throw.
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as kotlinx.serialization.json.JsonElement
            val builder = StringBuilder()
            Y8.Q_2.a(key, builder)
            builder.append(':').append(value).toString()
        }

        // Branches 14 and 16 map an item to its key, uuid for a Promotion and key() for a ListRow.
        14 -> (p1 as Promotion).uuid
        15 -> {
            p1 as q.m_2
            // Same shape as branch 8, but with null where branch 8 passes the r.d_2.r result and 3
            // instead of 2.
            val enter = q.F_2.b(null, 3)
            val exit = q.F_2.c(null, 3)
            androidx.compose.animation.a_2.b
            q.w_2(enter, exit)
        }

        16 -> (p1 as ListRow).key()
        17 -> {
            val module = p1 as P9.a_2
            // After adding CatalogRegistry.instance to module.f, AppPreferences and TokenStore
            // singletons are built from StorageSingletons 0 and 1; each, wrapped by L9.c_2, goes
            // to d5.F_2.K with ModuleInitializer(18) or (19), whose branches add PreferencesSource
            // or TokenSource to the definition's e.
            module.f.addAll(arrayOf(CatalogRegistry.instance))
            val preferencesOptions = ModuleInitializer(18)
            val preferencesDefinition = StorageSingletons(0)
            val singletonKind = org.koin.core.definition.Kind.Singleton
            val preferencesSingle = C.v0_2.d(L9.a_2(rootQualifier, AppPreferences::class, preferencesDefinition, singletonKind), module)
            // module.a is read once here and decides for both singletons whether they are added to
            // module.c.
            val createdAtStart = module.a
            if (createdAtStart) {
                module.c.add(preferencesSingle)
            }
            d5.F_2.K(L9.c_2(module, preferencesSingle), preferencesOptions)
            val tokenOptions = ModuleInitializer(19)
            val tokenDefinition = StorageSingletons(1)
            val tokenSingle = C.v0_2.d(L9.a_2(rootQualifier, TokenStore::class, tokenDefinition, singletonKind), module)
            if (createdAtStart) {
                module.c.add(tokenSingle)
            }
            d5.F_2.K(L9.c_2(module, tokenSingle), tokenOptions)
            Unit
        }

        18 -> {
            val definition = p1 as L9.a_2
            definition.e = definition.e + PreferencesSource::class
            Unit
        }

        19 -> {
            val definition = p1 as L9.a_2
            definition.e = definition.e + TokenSource::class
            Unit
        }

        // True only when nodeName is exactly item; the comparison is case-sensitive, so an element
        // named Item gives false.
        20 -> (p1 as Element).run { nodeName == "item" }
        // Returns the argument unchanged as an Int; anything that is not an Int throws.
        21 -> p1 as Int
        // Default branch: passes k6.f_2.c and a new ModuleInitializer(9) to d6.f_2.a.
        22 -> {
            (p1 as d6.f_2).a(k6.f_2.c, ModuleInitializer(9))
            Unit
        }

        23 -> {
            // MainDependencies from ModuleDefinitions(15) and MainServices from
            // ModuleDefinitions(16) are both singletons, each added to module.c only when module.a
            // is true, and neither gets a second bound type.
            val module = p1 as P9.a_2
            val dependenciesDefinition = ModuleDefinitions(15)
            val singletonKind = org.koin.core.definition.Kind.Singleton
            val dependenciesSingle = C.v0_2.d(L9.a_2(rootQualifier, MainDependencies::class, dependenciesDefinition, singletonKind), module)
            val createdAtStart = module.a
            if (createdAtStart) {
                module.c.add(dependenciesSingle)
            }
            val servicesDefinition = ModuleDefinitions(16)
            val servicesSingle = C.v0_2.d(L9.a_2(rootQualifier, MainServices::class, servicesDefinition, singletonKind), module)
            if (createdAtStart) {
                module.c.add(servicesSingle)
            }
            Unit
        }

        24 -> {
            val module = p1 as P9.a_2
            // Definitions 17 to 25 in order give eight factories and one singleton: CardDepsD,
            // SceneDependencies, CardDepsE, CardDepsC, SceneServices and ProductScreenDeps go
            // straight to module.b, while TypeCardDeps is also bound to TypeCardContract and
            // MenuDeps to MenuContract, each keyed by that type.
            val cardDepsDDefinition = ModuleDefinitions(17)
            val factoryKind = org.koin.core.definition.Kind.Factory
            val cardDepsDBean = L9.a_2(rootQualifier, CardDepsD::class, cardDepsDDefinition, factoryKind)
            module.b(N9.a_2(cardDepsDBean))
            val sceneDependenciesDefinition = ModuleDefinitions(18)
            val sceneDependenciesBean = L9.a_2(rootQualifier, SceneDependencies::class, sceneDependenciesDefinition, factoryKind)
            module.b(N9.a_2(sceneDependenciesBean))
            val cardDepsEDefinition = ModuleDefinitions(19)
            val cardDepsEBean = L9.a_2(rootQualifier, CardDepsE::class, cardDepsEDefinition, factoryKind)
            module.b(N9.a_2(cardDepsEBean))
            val cardDepsCDefinition = ModuleDefinitions(20)
            val cardDepsCBean = L9.a_2(rootQualifier, CardDepsC::class, cardDepsCDefinition, factoryKind)
            module.b(N9.a_2(cardDepsCBean))
            val typeCardDefinition = ModuleDefinitions(21)
            val typeCardFactory = R0.o_2.c(L9.a_2(rootQualifier, TypeCardDeps::class, typeCardDefinition, factoryKind), module)
            val typeCardType: KClass<*> = TypeCardContract::class
            val typeCardBean = typeCardFactory.a
            typeCardBean.e = typeCardBean.e + typeCardType
            val typeCardKey = StringBuilder()
            C.v0_2.s(typeCardType, typeCardKey, ':', "", ':')
            module.d(typeCardKey.append(typeCardBean.a).toString(), typeCardFactory)
            val sceneServicesDefinition = ModuleDefinitions(22)
            val sceneServicesBean = L9.a_2(rootQualifier, SceneServices::class, sceneServicesDefinition, factoryKind)
            module.b(N9.a_2(sceneServicesBean))
            val productScreenDefinition = ModuleDefinitions(23)
            val productScreenBean = L9.a_2(rootQualifier, ProductScreenDeps::class, productScreenDefinition, factoryKind)
            module.b(N9.a_2(productScreenBean))
            val menuDefinition = ModuleDefinitions(24)
            val menuFactory = R0.o_2.c(L9.a_2(rootQualifier, MenuDeps::class, menuDefinition, factoryKind), module)
            val menuType: KClass<*> = MenuContract::class
            val menuBean = menuFactory.a
            menuBean.e = menuBean.e + menuType
            val menuKey = StringBuilder()
            C.v0_2.s(menuType, menuKey, ':', "", ':')
            module.d(menuKey.append(menuBean.a).toString(), menuFactory)
            val cardDepsFDefinition = ModuleDefinitions(25)
            val singletonKind = org.koin.core.definition.Kind.Singleton
            // CardDepsF is the only singleton in this branch, so it alone depends on module.a to
            // be added to module.c.
            val cardDepsFSingle = C.v0_2.d(L9.a_2(rootQualifier, CardDepsF::class, cardDepsFDefinition, singletonKind), module)
            if (module.a) {
                module.c.add(cardDepsFSingle)
            }
            Unit
        }

        25 -> {
            p1 as UiEvent
            Unit
        }

        26 -> {
            p1 as UiEvent
            Unit
        }

        27 -> {
            p1 as WebView
            Unit
        }

        28 -> {
            // Uses the argument only for the cast and returns a new MapDisposable(3) on every
            // call.
            p1 as R.H_2
            MapDisposable(3)
        }

        else -> {
            // Restores the screen state saved in the map
            val state = p1 as Map<*, *>
            Diagnostics.instance.log { "WebViewStateSaver Restore: ${state["pagetitle"]}, ${state["lastloaded"]}, ${state["scrollOffset"]}, ${state["bundle"]}" }
            // A missing or null scrollOffset falls back to Pair(0, 0); a present value that is not
            // a Pair throws.
            val scrollOffset = state["scrollOffset"] as Pair<*, *>? ?: Pair(0, 0)
            val bundle = state["bundle"] as Bundle?
            val holder = NavStateHolder(ScreenDefaults.NavigatorOnly)
            // Missing pagetitle or lastloaded entries read as null, so the holder's pageTitle and
            // lastLoadedUrl are then null.
            holder.pageTitle = state["pagetitle"] as String?
            holder.lastLoadedUrl = state["lastloaded"] as String?
            if (bundle != null) {
                // Without a saved bundle the holder keeps its default viewState.
                holder.viewState = bundle
            }
            if (scrollOffset.first == 0) {
                scrollOffset.second == 0
            }
            // Both components must be Int; a Pair of other types, for example Pair(0.5f, 0f),
            // throws ClassCastException here.
            holder.scrollOffset = Pair(scrollOffset.first as Int, scrollOffset.second as Int)
            holder
        }
    }
}
