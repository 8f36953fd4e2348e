/*
 * Implements one `(Any?) -> Any?` function whose behaviour is chosen by the `id` fixed at
 * construction, so one class can serve as many different lambdas. Most module branches take a Koin
 * `Module`, add root-scope factory or singleton definitions to it and return `Unit`. Some of those
 * definitions are also indexed under a second type, so either type resolves to the same
 * definition. The other branches are small mappers: fallback serializer lookups, lazy-grid span
 * providers, key and name selectors, and an offset calculation. No state is shared between calls;
 * the only requirement is that the caller passes the argument type that the `id` expects.
 */
package app.di6

import address.picker.model2.CityRemote
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import app.analytics.AnalyticsScope
import app.analytics.HttpClientFactory
import app.articles.ImageDecoder
import audio.AudioFocusManager
import app.billing.BillingClient
import app.binding.ServiceHandle
import app.blocks.FallbackBlock
import app.catalog.ProductSource
import app.checkout2.AppMetricaReporter
import app.checkout2.CoreServiceConfig
import app.client.ClientCache
import app.clients.ClientStore
import app.components.AnalyticsTracker
import app.settings.ReadableSettings
import app.connection.ScreenDeps
import app.content.FallbackContent
import app.deactivation.DeactivationDeps
import app.deeplinks.DeepLinkRouter
import app.definitions.FactoryDefinitions
import app.delivery2.PlayerController
import app.di5.ServiceDefinition
import app.di7.DefinitionDispatcher
import app.downloads.DownloadManager
import app.factories.FallbackItem
import app.franchise.CacheEvictor
import app.images.ImageCache
import app.model.menu.Product
import app.network.ApiProvider
import app.network.TokenRefresher
import app.notifications.api.SettingsHolder
import app.notifications.ui.LoggingSink
import app.order.model.OrderData
import app.orders.SyncWorker
import app.orders2.ImageEncoder
import app.player.NavigatorDep
import app.player.PlayerStateObserver
import app.preferences.PreferenceStore
import app.productsearch.ConnectionHolder
import app.productsearch.HomeDeps
import app.products.ProductDeps
import app.profile2.AppComponent
import app.registry.ClientRegistry
import app.search.ModuleMarker
import app.search.SearchConfig
import app.search.SearchRepository
import app.search.SearchResults
import app.sections.FallbackSection
import app.sections.FallbackSectionItem
import app.flow.ServiceBinding
import app.settings.SettingsProvider
import app.websocket.WebSocketChannelClient as SharedStateHolder
import channels.ChannelClient as SharedState
import app.ui.content.PermissionChecker
import app.ui3.ExternalIntentHandler
import util.HashUtil
import app.viewmodel.ViewModelFactory
import cart.widget.QueueController
import cart.widget.QueueStore
import app.product.ProductRepository
import di2.ServiceFactories
import kotlinx.serialization.KSerializer
import loyalty.NotificationHelper
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import app.di6.rootScopeQualifier
import ui.component.FileCache

/**
 * Group of one-argument lambdas selected by [id]: Koin module declarations,
 * fallback serializer lookups, grid item spans and small mappers.
 */
class DiModuleLambdas(val id: Int) : (Any?) -> Any? {
    /**
     * Each branch first casts `arg` to the type that branch expects, so a wrong argument type
     * throws `ClassCastException` before any work is done. Branches return either the computed
     * value or `Unit`. For example, `id` 9 with a `Product` returns that product's `uuid`, and
     * `id` 25 falls through to the final `else` branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (this.id) {
            0 -> {
                // The key may be null or any string; it never changes the result. Cases 0 to 4
                // each return the fixed serializer of one fallback class. Each is typed as a
                // star-projected `KSerializer`, so all five cases have the same shape.
                arg as String?
                return FallbackItem.`serializer`() as KSerializer<*>
            }
            1 -> {
                arg as String?
                return FallbackContent.`serializer`() as KSerializer<*>
            }
            2 -> {
                arg as String?
                return FallbackBlock.`serializer`() as KSerializer<*>
            }
            3 -> {
                arg as String?
                return FallbackSection.`serializer`() as KSerializer<*>
            }
            4 -> {
                arg as String?
                return FallbackSectionItem.`serializer`() as KSerializer<*>
            }
            5 -> {
                // Registers four singletons in root scope, in this order: `TokenRefresher`,
                // `ApiProvider`, `ClientCache` and `ClientStore`.
                val module = arg as Module
                // `TokenRefresher` is built from `ServiceDefinition` with 29. The three singletons
                // after it use `DefinitionDispatcher` with ids 0, 1 and 2.
                val factory = ServiceDefinition(29)
                // `HashUtil.singleInstance` receives both the definition and the module, and
                // returns a holder. That holder is what gets queued for eager creation below.
                val singleBeanDefinition = HashUtil.singleInstance(BeanDefinition(
                    rootScopeQualifier,
                    TokenRefresher::class,
                    definition = factory,
                    kind = Kind.Singleton
                ), module)
                // A singleton is added to `eagerInstances`, which Koin builds when the container
                // starts rather than on first request, only when the module was declared
                // `createdAtStart`.
                if (module._createdAtStart) {
                    module.eagerInstances.add(singleBeanDefinition)
                }
                val singleBeanDefinition2 = HashUtil.singleInstance(BeanDefinition(
                    rootScopeQualifier,
                    ApiProvider::class,
                    definition = DefinitionDispatcher(0),
                    kind = Kind.Singleton
                ), module)
                // Every singleton needs its own check. Dropping one of these blocks would leave
                // that type lazy while its siblings in the same module are created at start.
                if (module._createdAtStart) {
                    module.eagerInstances.add(singleBeanDefinition2)
                }
                val singleBeanDefinition3 = HashUtil.singleInstance(BeanDefinition(
                    rootScopeQualifier,
                    ClientCache::class,
                    definition = DefinitionDispatcher(1),
                    kind = Kind.Singleton
                ), module)
                if (module._createdAtStart) {
                    module.eagerInstances.add(singleBeanDefinition3)
                }
                val singleBeanDefinition4 = HashUtil.singleInstance(BeanDefinition(
                    rootScopeQualifier,
                    ClientStore::class,
                    definition = DefinitionDispatcher(2),
                    kind = Kind.Singleton
                ), module)
                if (module._createdAtStart) {
                    module.eagerInstances.add(singleBeanDefinition4)
                }
                return Unit
            }
            6 -> {
                // Registers three definitions of kind `Factory`, so each resolution yields a new
                // instance. Their builders are `DefinitionDispatcher` ids 3, 4 and 5.
                val module = arg as Module
                val factoryInstanceFactory2 = DefinitionDispatcher(3)
                val definitionKind2 = Kind.Factory
                // `indexPrimaryType` stores the `FactoryInstanceFactory` under the key of
                // `SettingsProvider` only. No secondary type is attached, so this definition is
                // reached by that class alone.
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(
                        rootScopeQualifier,
                        SettingsProvider::class,
                        definition = factoryInstanceFactory2,
                        kind = definitionKind2
                    ))
                )
                // `ConnectionHolder` goes through `FactoryDefinitions.factory` instead, because
                // the returned holder's `beanDefinition` is needed next to attach a second type.
                val beanDefinition2 = FactoryDefinitions.factory(BeanDefinition(
                    rootScopeQualifier,
                    ConnectionHolder::class,
                    definition = DefinitionDispatcher(4),
                    kind = Kind.Factory
                ), module)
                // Adding to `secondaryTypes` records `ReadableSettings` on the definition itself.
                // The `saveMapping` call below is what stores the same factory under a
                // `ReadableSettings` key.
                beanDefinition2.beanDefinition.secondaryTypes += ReadableSettings::class
                // Index key of the secondary type: "<class>:<qualifier>:<scope>"
                val builder = StringBuilder()
                HashUtil.appendKeyPrefix(ReadableSettings::class, builder, ':', "", ':')
                // Finishes the key with the definition's scope qualifier, which is
                // `rootScopeQualifier` here. It then maps that key to the same factory object, so
                // `ConnectionHolder` and `ReadableSettings` share one definition.
                module.saveMapping(builder.append(beanDefinition2.beanDefinition.scopeQualifier).toString(), beanDefinition2)
                // `HomeDeps` is a plain factory with no second type.
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(
                        rootScopeQualifier,
                        HomeDeps::class,
                        definition = DefinitionDispatcher(5),
                        kind = Kind.Factory
                    ))
                )
                return Unit
            }
            7 -> {
                // Registers two factories that each carry a second type, then one singleton. The
                // builders are `DefinitionDispatcher` ids 7, 8 and 9.
                val module = arg as Module
                val definitionDispatcher = DefinitionDispatcher(7)
                val definitionKind3 = Kind.Factory
                // A single qualifier local is used for all three definitions. They therefore share
                // root scope, and so share the scope part of each secondary key.
                val qualifier = rootScopeQualifier
                val beanDefinition3 = FactoryDefinitions.factory(BeanDefinition(
                    qualifier,
                    PlayerController::class,
                    definition = definitionDispatcher,
                    kind = definitionKind3
                ), module)
                // `PlayerController` becomes resolvable as `PlayerStateObserver` as well.
                beanDefinition3.beanDefinition.secondaryTypes += PlayerStateObserver::class
                // Each secondary key gets its own fresh `StringBuilder`. Reusing the previous
                // builder would leave the earlier key's text in front, and the stored key would
                // not match a lookup for the new type.
                val builder = StringBuilder()
                HashUtil.appendKeyPrefix(PlayerStateObserver::class, builder, ':', "", ':')
                module.saveMapping(builder.append(beanDefinition3.beanDefinition.scopeQualifier).toString(), beanDefinition3)
                val beanDefinition5 = FactoryDefinitions.factory(BeanDefinition(
                    qualifier,
                    QueueController::class,
                    definition = DefinitionDispatcher(8),
                    kind = Kind.Factory
                ), module)
                // Same pattern: `QueueController` is also indexed as `NavigatorDep`.
                beanDefinition5.beanDefinition.secondaryTypes += NavigatorDep::class
                val builder1 = StringBuilder()
                HashUtil.appendKeyPrefix(NavigatorDep::class, builder1, ':', "", ':')
                module.saveMapping(builder1.append(beanDefinition5.beanDefinition.scopeQualifier).toString(), beanDefinition5)
                // `QueueStore` is a singleton with no second type, and it is queued for eager
                // creation only under `createdAtStart`.
                val singleBeanDefinition5 = HashUtil.singleInstance(BeanDefinition(
                    qualifier,
                    QueueStore::class,
                    definition = DefinitionDispatcher(9),
                    kind = Kind.Singleton
                ), module)
                if (module._createdAtStart) {
                    module.eagerInstances.add(singleBeanDefinition5)
                }
                return Unit
            }
            8 -> {
                // Span provider for a lazy grid. The scope is only cast and none of its properties
                // are read, so every item using this lambda spans 2 cells whatever the grid's
                // column count.
                arg as LazyGridItemSpanScope
                return GridItemSpan(2)
            }
            9 -> {
                // Returns the product's `uuid`, for use as an item key or identifier.
                return (arg as Product).uuid
            }
            10 -> {
                arg as LazyGridItemSpanScope
                // Same body as case 8: a fixed span of 2 cells.
                return GridItemSpan(2)
            }
            11 -> {
                // Each call returns a new iterator over the sequence. A sequence constrained to
                // one iteration throws if it is passed through this case a second time.
                return (arg as Sequence<*>).iterator()
            }
            12 -> {
                // Identity: returns the argument unchanged, null included.
                return arg
            }
            13 -> {
                // Returns a boxed `Boolean`: true only for null. Empty strings, zero and empty
                // collections all give false.
                return arg == null
            }
            14 -> {
                // The cast targets non-null `String`, so a null argument throws here. Cases 0 to 4
                // behave differently, because they cast to `String?`. Any string, including an
                // empty one, returns `Unit`.
                arg as String
                return Unit
            }
            15 -> {
                // Registers `ProductRepository`, also indexed as `ProductSource`, followed by
                // three plain factories. The builders are `DefinitionDispatcher` ids 17 to 20.
                val module = arg as Module
                val factoryInstanceFactory3 = DefinitionDispatcher(17)
                val definitionKind4 = Kind.Factory
                val beanDefinition4 = FactoryDefinitions.factory(BeanDefinition(
                    rootScopeQualifier,
                    ProductRepository::class,
                    definition = factoryInstanceFactory3,
                    kind = definitionKind4
                ), module)
                // After this step, a lookup for `ProductSource` reaches the `ProductRepository`
                // factory through the mapping saved two steps later.
                beanDefinition4.beanDefinition.secondaryTypes += ProductSource::class
                val builder = StringBuilder()
                HashUtil.appendKeyPrefix(ProductSource::class, builder, ':', "", ':')
                module.saveMapping(builder.append(beanDefinition4.beanDefinition.scopeQualifier).toString(), beanDefinition4)
                // `ScreenDeps`, `ServiceBinding` and `ImageCache` are each indexed only under
                // their own class.
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(
                        rootScopeQualifier,
                        ScreenDeps::class,
                        definition = DefinitionDispatcher(18),
                        kind = Kind.Factory
                    ))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(
                        rootScopeQualifier,
                        ServiceBinding::class,
                        definition = DefinitionDispatcher(19),
                        kind = Kind.Factory
                    ))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(
                        rootScopeQualifier,
                        ImageCache::class,
                        definition = DefinitionDispatcher(20),
                        kind = Kind.Factory
                    ))
                )
                return Unit
            }
            16 -> {
                // Registers two factories, each with a second type, built by
                // `DefinitionDispatcher` ids 21 and 22. There is no singleton here, so
                // `createdAtStart` is never consulted in this case.
                val module = arg as Module
                val factoryInstanceFactory4 = DefinitionDispatcher(21)
                val definitionKind5 = Kind.Factory
                val beanDefinition6 = FactoryDefinitions.factory(BeanDefinition(
                    rootScopeQualifier,
                    SearchRepository::class,
                    definition = factoryInstanceFactory4,
                    kind = definitionKind5
                ), module)
                // `SearchRepository` is also indexed as `ModuleMarker`.
                beanDefinition6.beanDefinition.secondaryTypes += ModuleMarker::class
                val builder = StringBuilder()
                HashUtil.appendKeyPrefix(ModuleMarker::class, builder, ':', "", ':')
                module.saveMapping(builder.append(beanDefinition6.beanDefinition.scopeQualifier).toString(), beanDefinition6)
                val beanDefinition7 = FactoryDefinitions.factory(BeanDefinition(
                    rootScopeQualifier,
                    SearchConfig::class,
                    definition = DefinitionDispatcher(22),
                    kind = Kind.Factory
                ), module)
                // `SearchConfig` is also indexed as `SearchResults`. The key is built in a
                // separate `builder1` so that it does not carry the `ModuleMarker` text.
                beanDefinition7.beanDefinition.secondaryTypes += SearchResults::class
                val builder1 = StringBuilder()
                HashUtil.appendKeyPrefix(SearchResults::class, builder1, ':', "", ':')
                module.saveMapping(builder1.append(beanDefinition7.beanDefinition.scopeQualifier).toString(), beanDefinition7)
                return Unit
            }
            17 -> {
                // Returns the city's `name`, for example as a display label or key.
                return (arg as CityRemote).name
            }
            18 -> {
                // Registers a factory for `AudioFocusManager` (`DefinitionDispatcher` 24), then a
                // singleton (`DefinitionDispatcher` 25) that is also indexed under a second type.
                val module = arg as Module
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(
                        rootScopeQualifier,
                        AudioFocusManager::class,
                        definition = DefinitionDispatcher(24),
                        kind = Kind.Factory
                    ))
                )
                // `SharedStateHolder` is an import alias of
                // `app.websocket.WebSocketChannelClient`. The class reference therefore resolves
                // to that class.
                val singleBeanDefinition = HashUtil.singleInstance(BeanDefinition(
                    rootScopeQualifier,
                    SharedStateHolder::class,
                    definition = DefinitionDispatcher(25),
                    kind = Kind.Singleton
                ), module)
                if (module._createdAtStart) {
                    module.eagerInstances.add(singleBeanDefinition)
                }
                // The second type is attached after the eager check. This still applies to the
                // eager entry, because `eagerInstances` holds the same holder object whose
                // `beanDefinition` is changed here.
                singleBeanDefinition.beanDefinition.secondaryTypes += SharedState::class
                val builder = StringBuilder()
                // `SharedState` is an import alias of `channels.ChannelClient`. Because aliases
                // exist only at compile time, the key is built from `ChannelClient` itself.
                HashUtil.appendKeyPrefix(SharedState::class, builder, ':', "", ':')
                module.saveMapping(builder.append(singleBeanDefinition.beanDefinition.scopeQualifier).toString(), singleBeanDefinition)
                return Unit
            }
            19 -> {
                // Registers twenty factories and no singletons. Eighteen are indexed under their
                // own type only, then `AppComponent` gets a second type, and `BillingClient` comes
                // last.
                val module = arg as Module
                // `ServiceHandle` uses `ServiceFactories` 6 although it is listed first. Across
                // this case, `ServiceFactories` ids 0 to 15 each appear exactly once.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    ServiceHandle::class,
                    definition = ServiceFactories(6),
                    kind = Kind.Factory
                )))
                // `SettingsHolder` and `SyncWorker` are built by `DefinitionDispatcher` 28 and 29
                // rather than by `ServiceFactories`.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    SettingsHolder::class,
                    definition = DefinitionDispatcher(28),
                    kind = Kind.Factory
                )))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    SyncWorker::class,
                    definition = DefinitionDispatcher(29),
                    kind = Kind.Factory
                )))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    ImageDecoder::class,
                    definition = ServiceFactories(0),
                    kind = Kind.Factory
                )))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    ImageEncoder::class,
                    definition = ServiceFactories(1),
                    kind = Kind.Factory
                )))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    CacheEvictor::class,
                    definition = ServiceFactories(2),
                    kind = Kind.Factory
                )))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    ClientRegistry::class,
                    definition = ServiceFactories(3),
                    kind = Kind.Factory
                )))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    PreferenceStore::class,
                    definition = ServiceFactories(4),
                    kind = Kind.Factory
                )))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    DownloadManager::class,
                    definition = ServiceFactories(5),
                    kind = Kind.Factory
                )))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    FileCache::class,
                    definition = ServiceFactories(7),
                    kind = Kind.Factory
                )))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    DeactivationDeps::class,
                    definition = ServiceFactories(8),
                    kind = Kind.Factory
                )))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    PermissionChecker::class,
                    definition = ServiceFactories(9),
                    kind = Kind.Factory
                )))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    NotificationHelper::class,
                    definition = ServiceFactories(10),
                    kind = Kind.Factory
                )))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    AnalyticsTracker::class,
                    definition = ServiceFactories(11),
                    kind = Kind.Factory
                )))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    LoggingSink::class,
                    definition = ServiceFactories(12),
                    kind = Kind.Factory
                )))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    DeepLinkRouter::class,
                    definition = ServiceFactories(13),
                    kind = Kind.Factory
                )))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    ExternalIntentHandler::class,
                    definition = ServiceFactories(14),
                    kind = Kind.Factory
                )))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    ProductDeps::class,
                    definition = ServiceFactories(15),
                    kind = Kind.Factory
                )))
                // `AppComponent` uses `DefinitionDispatcher` 26 and is then indexed a second time,
                // as `ViewModelFactory`.
                val factoryInstanceFactory5 = DefinitionDispatcher(26)
                val definitionKind6 = Kind.Factory
                val beanDefinition8 = FactoryDefinitions.factory(BeanDefinition(
                    rootScopeQualifier,
                    AppComponent::class,
                    definition = factoryInstanceFactory5,
                    kind = definitionKind6
                ), module)
                // Without this step and the `saveMapping` below, a request for `ViewModelFactory`
                // would not reach this definition.
                beanDefinition8.beanDefinition.secondaryTypes += ViewModelFactory::class
                val builder = StringBuilder()
                HashUtil.appendKeyPrefix(ViewModelFactory::class, builder, ':', "", ':')
                module.saveMapping(builder.append(beanDefinition8.beanDefinition.scopeQualifier).toString(), beanDefinition8)
                // `BillingClient` uses `DefinitionDispatcher` 27 and has no second type.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    BillingClient::class,
                    definition = DefinitionDispatcher(27),
                    kind = Kind.Factory
                )))
                return Unit
            }
            20 -> {
                // Accepts a non-null `OrderData` and returns `Unit`. Any other type, or null,
                // throws at the cast.
                arg as OrderData
                return Unit
            }
            21 -> {
                // Every builder in this case comes from `ServiceFactories`, ids 18 to 20.
                val module = arg as Module
                val factoryInstanceFactory6 = ServiceFactories(18)
                val definitionKind7 = Kind.Factory
                val beanDefinition9 = FactoryDefinitions.factory(BeanDefinition(
                    rootScopeQualifier,
                    AppMetricaReporter::class,
                    definition = factoryInstanceFactory6,
                    kind = definitionKind7
                ), module)
                // `AppMetricaReporter` is also indexed as `CoreServiceConfig`, so both types share
                // this one factory.
                beanDefinition9.beanDefinition.secondaryTypes += CoreServiceConfig::class
                val builder = StringBuilder()
                HashUtil.appendKeyPrefix(CoreServiceConfig::class, builder, ':', "", ':')
                module.saveMapping(builder.append(beanDefinition9.beanDefinition.scopeQualifier).toString(), beanDefinition9)
                // `HttpClientFactory` is a plain factory from `ServiceFactories` 19.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
                    rootScopeQualifier,
                    HttpClientFactory::class,
                    definition = ServiceFactories(19),
                    kind = Kind.Factory
                )))
                // `AnalyticsScope` is the only singleton in this case. It is queued for eager
                // creation only when the module is `createdAtStart`.
                val singleBeanDefinition6 = HashUtil.singleInstance(BeanDefinition(
                    rootScopeQualifier,
                    AnalyticsScope::class,
                    definition = ServiceFactories(20),
                    kind = Kind.Singleton
                ), module)
                if (module._createdAtStart) {
                    module.eagerInstances.add(singleBeanDefinition6)
                }
                return Unit
            }
            else -> {
                // Handles every id not listed above, including negative ids and ids above 21, and
                // the argument must be a `Size`. The x value is the width minus 200 and the y
                // value is fixed at -21. For example, a width of 1080f gives `Offset(880f, -21f)`,
                // and a width below 200 gives a negative x.
                return Offset((arg as Size).width - 200, -21f)
            }
        }
    }
}
