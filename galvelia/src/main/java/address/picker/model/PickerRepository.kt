package address.picker.model

import address.api.CafeRepository
import address.cache.AddressCache
import addresspicker.AddressPickerStore
import app.checkout2.CoreServiceConfig
import app.errors.ErrorHandler
import cafe.viewmodel.CafeViewModel
import content.ContentViewModel
import geometry.GeometryModel
import points.PointsRules
import pointstate.PointStateStore
import productsync.ProductSync
import profile.ProfileState

/**
 * The address picker's model (ServiceDefinition(0)); the receiving method's delivery dependencies
 * (addresspicker.AddressDependencies) hold it.
 */
class PickerRepository(val geometryModel: GeometryModel, val pointStateStore: PointStateStore, val pointsRules: PointsRules, val profileState: ProfileState, val contentViewModel: ContentViewModel, val addressPickerStore: AddressPickerStore, val productSync: ProductSync, val cafeViewModel: CafeViewModel, val addressRepository: CafeRepository, val addressCache: AddressCache, val dispatcherProvider: ErrorHandler, val coreServiceConfig: CoreServiceConfig)
