package address.picker.model

import app.order.address.CafeAddress
import app.order.address.DeliveryAddress
import addressdata.AddressRepository
import addressform.AddressFormFactory
import addresssearch.AddressSearchFactory
import app.checkout2.ProfileAttribute
import analytics.ProfileReporter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import cafe.CafeStore
import cafe.CafeStoreFactory
import cafeinfo.CafeInfoFactory
import cafelist.CafeListFactory
import childfactory.ChildFactory
import city.CityRepository
import cityselection.CitySelectionFactory
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnDestroy
import app.ui.numberinput.ApartmentState as BuildingType
import component.RenderableComponent
import delivery.DeliveryStore
import delivery.DeliveryStoreFactory
import app.errors.ErrorHandler as ErrorReporter
import map.geometry.GeoPoint
import app.scope.InstanceKey
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapui.MapViewProvider
import app.address.model.City
import model.DeliveryLocation
import model.ReceivingMethod
import navigation.Navigator
import network.ApiException
import ui.AddressPickerScreen

internal class AddressPickerComponentImpl(
    componentContext: ComponentContext,
    private val navigator: Navigator,
    private val childFactory: ChildFactory,
    private val mapViewProvider: MapViewProvider,
    private val rootNavigator: Navigator,
    private val openAddressSearch: Boolean,
    mapStoreFactory: MapStoreFactory,
    deliveryStoreFactory: DeliveryStoreFactory,
    cafeStoreFactory: CafeStoreFactory,
    addressSearchFactory: AddressSearchFactory,
    addressFormFactory: AddressFormFactory,
    cafeInfoFactory: CafeInfoFactory,
    cafeListFactory: CafeListFactory,
    citySelectionFactory: CitySelectionFactory,
    private val addressRepository: AddressRepository,
    private val cityRepository: CityRepository,
    private val errorReporter: ErrorReporter,
    private val profileReporter: ProfileReporter,
) : ComponentContext by componentContext, RenderableComponent {

    private val scope = coroutineScope()

    /**
     * Stores live in the instance keeper, one per class key, so they survive recreation of this
     * component.
     */
    private val mapStore: MapStore =
        instanceKeeper.getOrCreate(InstanceKey(MapStore::class)) {
            MapStore(mapStoreFactory.locationProvider)
        }

    private val deliveryStore: DeliveryStore =
        instanceKeeper.getOrCreate(InstanceKey(DeliveryStore::class)) {
            DeliveryStore(
                deliveryStoreFactory.cityRepository,
                deliveryStoreFactory.addressRepository,
                deliveryStoreFactory.errorReporter,
            )
        }

    private val cafeStore: CafeStore =
        instanceKeeper.getOrCreate(InstanceKey(CafeStore::class)) {
            CafeStore(
                cafeStoreFactory.cityRepository,
                cafeStoreFactory.addressRepository,
                cafeStoreFactory.errorReporter,
                cafeStoreFactory.locationProvider,
            )
        }

    /**
     * Started eagerly with a default state, so the screen has a value before the stores first
     * emit.
     */
    private val uiState: StateFlow<AddressPickerUiState> =
        combine(mapStore.state, deliveryStore.state, cafeStore.state) { mapState, deliveryState, cafeState ->
            AddressPickerUiState.from(mapState, deliveryState, cafeState)
        }.stateIn(
            scope,
            SharingStarted.Eagerly,
            AddressPickerUiState(
                ReceivingMethod.DELIVERY,
                emptyList(),
                emptyList(),
                null,
                false,
                emptySet(),
                false,
                null,
                null,
                false,
            ),
        )

    private val slotNavigation = SlotNavigation<ChildSlotConfig>()

    private val childSlot: Value<ChildSlot<ChildSlotConfig, RenderableComponent>> =
        childSlot(
            source = slotNavigation,
            serializer = ChildSlotConfig.serializer(),
            childFactory = ::slotChild,
        )

    init {
        scope.launch { loadInitialAddress() }
        // Dismisses any open child when this component is destroyed.
        lifecycle.doOnDestroy { slotNavigation.dismiss() }
    }

    private fun slotChild(config: ChildSlotConfig, componentContext: ComponentContext): RenderableComponent =
        childFactory.create(config, componentContext)

    @Composable
    override fun Content(modifier: Modifier) {
        val state = uiState.collectAsState()
        val selectedChild = childSlot.subscribeAsState().value.child?.instance
        selectedChild?.Content(Modifier)
        // The extra lambda re-applies the current mode, which reopens that mode's child slot.
        AddressPickerScreen(
            state.value,
            mapStore::setCameraPosition,
            ::changeReceivingMethod,
            { changeReceivingMethod(state.value.receivingMethod) },
            mapViewProvider,
            cafeStore::setFilter,
            ::onAddressSelected,
            ::onCafeSelected,
            ::onCafeClusterSelected,
            modifier,
        )
    }

    // Restores the saved address, or falls back to the detected city when there is none.
    private suspend fun loadInitialAddress() {
        val addressResult = addressRepository.getCurrentAddress()
        val error = addressResult.exceptionOrNull()
        // A 404 means there is no saved address, so it is not reported and the city fallback below
        // handles it.
        if (error is ApiException && error.code != 404) {
            errorReporter.show(error.errorMessage)
        }
        val address = addressResult.getOrNull()
        // An address without an id counts as no saved address, as does a failed load.
        if (address == null || address.id == null) {
            // If city detection fails, the repository's current city is used. If both are null, no
            // city is set, but delivery mode still opens.
            val cityDto = cityRepository.detectCity().getOrNull()
            val city = if (cityDto != null) {
                City(cityDto.id, cityDto.uuid, cityDto.name, cityDto.regionId, cityDto.latitude, cityDto.longitude)
            } else {
                cityRepository.currentCity
            }
            if (city != null) {
                setCity(city)
                val latitude = city.latitude
                val longitude = city.longitude
                if (latitude != null && longitude != null) {
                    // City-level zoom 11, against street-level 18 used for a saved address or a
                    // single cafe.
                    mapStore.moveCamera(GeoPoint(latitude, longitude), 11f)
                }
            }
            changeReceivingMethod(ReceivingMethod.DELIVERY)
            return
        }

        // setCity clears the delivery location, so it has to run before the delivery store is
        // filled in below, or the restored location would be wiped. The id -1 and the missing
        // region and coordinates are all that is known of the city here.
        setCity(City(-1, address.cityUuid, address.cityName, null, null, null))
        cityRepository.selectCity(address.cityUuid)
        profileReporter.setAttributes(
            listOf(
                ProfileAttribute(address.cityName, 0),
                ProfileAttribute(address.cityUuid, 1),
            )
        )
        when (address) {
            is DeliveryAddress -> {
                // Sets the mode on the map store directly rather than through
                // changeReceivingMethod, which would open the address search and clear the
                // selection. The slot is chosen below instead.
                mapStore.setReceivingMethod(ReceivingMethod.DELIVERY)
                val coordinates = address.coordinates
                if (coordinates != null) {
                    mapStore.moveCamera(GeoPoint(coordinates.latitude, coordinates.longitude), 18f)
                }
                val location = DeliveryLocation(
                    address.street,
                    address.house,
                    coordinates?.latitude,
                    coordinates?.longitude,
                    true,
                )
                // Unknown building types are treated as apartments.
                val buildingType = when (address.type) {
                    "House" -> BuildingType.House
                    "Apartment" -> BuildingType.Apartment
                    "Office" -> BuildingType.Office
                    else -> BuildingType.Apartment
                }
                // Missing entrance, floor, apartment and intercom become empty strings.
                deliveryStore.mutableState.update {
                    it.copy(
                        location = location,
                        buildingType = buildingType,
                        entrance = address.entrance.orEmpty(),
                        floor = address.floor.orEmpty(),
                        apartment = address.apartment.orEmpty(),
                        intercom = address.intercom.orEmpty(),
                    )
                }
                // The search starts from the full saved address, while details start from the
                // house.
                if (openAddressSearch) {
                    slotNavigation.activate(ChildSlotConfig.AddressSearch(address.fullAddress))
                } else {
                    slotNavigation.activate(ChildSlotConfig.AddressDetails(address.house))
                }
            }

            is CafeAddress -> {
                changeReceivingMethod(ReceivingMethod.CAFE)
                // Cafes may not be loaded yet, so selecting the saved cafe waits for them. It then
                // replaces whatever slot changeReceivingMethod opened with the cafe details.
                cafeStore.doOnCafesLoaded { onCafeSelected(address.cafeId) }
            }
        }
    }

    private fun changeReceivingMethod(receivingMethod: ReceivingMethod) {
        mapStore.setReceivingMethod(receivingMethod)
        // Switching mode always drops any selected address and cafe.
        mapStore.mutableState.update { it.copy(selectedAddress = null, selectedCafe = null) }
        when (receivingMethod) {
            ReceivingMethod.DELIVERY -> {
                val cityName = deliveryStore.state.value.city?.name ?: ""
                slotNavigation.activate(ChildSlotConfig.AddressSearch(cityName))
            }

            ReceivingMethod.CAFE -> {
                val cafeState = cafeStore.state.value
                val lastSelectedCafeId = cafeState.lastSelectedCafeId
                // Restores the last selected cafe, or else selects every loaded cafe.
                if (lastSelectedCafeId != null) {
                    cafeStore.selectCafe(lastSelectedCafeId)
                } else {
                    cafeStore.selectCafes(cafeState.cafes.map { it.id }.toSet())
                }

                // State is read again because the selection calls above have just changed it.
                val state = cafeStore.state.value
                val selectedCafeIds = state.selectedCafeIds
                val cafes = state.cafes
                if (selectedCafeIds.size == 1) {
                    val cafeId = selectedCafeIds.first()
                    if (cafes.first().isDetailsAvailable) {
                        slotNavigation.activate(ChildSlotConfig.Cafe(cafeId))
                    } else {
                        slotNavigation.activate(ChildSlotConfig.CafeList(setOf(cafeId)))
                    }
                    val cafe = cafes.firstOrNull { it.id == cafeId }
                    if (cafe != null) {
                        mapStore.moveCamera(GeoPoint(cafe.latitude, cafe.longitude), 18f)
                    }
                    return
                }
                // When several cafes are selected, the list opens and the map is given their
                // points. With no cafes loaded, no slot is opened.
                if (cafes.isNotEmpty()) {
                    slotNavigation.activate(ChildSlotConfig.CafeList(selectedCafeIds))
                    mapStore.showPoints(
                        cafes.filter { it.id in selectedCafeIds }
                            .map { GeoPoint(it.latitude, it.longitude) }
                    )
                }
            }
        }
    }

    private fun setCity(city: City) {
        // The old location belongs to the previous city, so it is cleared.
        deliveryStore.mutableState.update { it.copy(city = city, location = null) }
        cafeStore.setCity(city)
    }

    private fun onAddressSelected(address: String) {
        slotNavigation.activate(ChildSlotConfig.AddressDetails(address))
    }

    private fun onCafeSelected(cafeId: String) {
        cafeStore.selectCafe(cafeId)
        slotNavigation.activate(ChildSlotConfig.Cafe(cafeId))
    }

    private fun onCafeClusterSelected(cafeIds: Set<String>) {
        slotNavigation.activate(ChildSlotConfig.CafeList(cafeIds))
    }
}
