/*
 * Builds one Koin module for the geo layer. ModuleInitializer(3) adds its own definitions first.
 * Each remaining type is then registered from a numbered ServiceDefinition, which is invoked with
 * the resolving scope and the lookup's parameters and cast to that type. Types declared with
 * single are shared as one instance per Koin container, and those declared with factory are built
 * anew on each lookup.
 */
package geo

import app.di.modules.ModuleInitializer
import org.koin.core.module.Module
import address.api.AddressApi
import address.api.CafeRepository
import address.cache.AddressCache
import addresspicker.AddressPickerModel
import addresspicker.AddressPickerStore
import app.address.picker.CityDeps
import app.di5.ServiceDefinition
import cafe.viewmodel.CafeViewModel
import city.CityCache
import city.search.BasketDeps
import city.search.BasketItems
import citypicker.AddressPickerDeps
import content.ContentViewModel
import geometry.GeometryModel
import pointstate.PointStateStore
import points.PointsRules
import productsync.ProductSync
import profile.ProfileState

/**
 * Koin module: SearchDeps (as Search), RouteImpl (as Route). Its definitions are declared by ModuleInitializer(3).
 * The address picker, the city picker and search, the cafe layer and the city cache are
 * ServiceDefinition kinds 0 to 14 and 22, with the cafe points' AddressCache.
 */
object GeoModule {
    /**
     * Module(false) does not mark this module's singles for creation at Koin start, so each one is
     * built on its first lookup.
     */
    val module: Module = Module(false).apply {
        ModuleInitializer(3).invoke(this)
        // If a kind yields the wrong type, this cast fails with a ClassCastException only when the
        // type is looked up, not when the module loads.
        factory { ServiceDefinition(0)(this, it) as AddressPickerModel }
        factory { ServiceDefinition(1)(this, it) as CityDeps }
        factory { ServiceDefinition(2)(this, it) as BasketDeps }
        factory { ServiceDefinition(3)(this, it) as GeometryModel }
        single { ServiceDefinition(4)(this, it) as PointStateStore }
        factory { ServiceDefinition(5)(this, it) as PointsRules }
        factory { ServiceDefinition(6)(this, it) as ProfileState }
        factory { ServiceDefinition(7)(this, it) as AddressApi }
        single { ServiceDefinition(8)(this, it) as AddressPickerStore }
        factory { ServiceDefinition(9)(this, it) as CafeViewModel }
        factory { ServiceDefinition(10)(this, it) as ProductSync }
        factory { ServiceDefinition(11)(this, it) as AddressPickerDeps }
        factory { ServiceDefinition(12)(this, it) as BasketItems }
        factory { ServiceDefinition(13)(this, it) as ContentViewModel }
        single { ServiceDefinition(14)(this, it) as CafeRepository }
        single { ServiceDefinition(22)(this, it) as CityCache }
        // Unlike the other definitions, AddressCache is constructed directly and takes no lookup
        // parameters.
        single { AddressCache() }
    }
}
