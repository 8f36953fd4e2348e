/*
 * Builds a map screen where the user chooses how to receive an order: delivery to an address or
 * pickup at a cafe. Three stores are kept in the instance keeper, and their combined state drives
 * the map, while one slot panel under the map shows search, details, a cafe card or a cafe list.
 * On creation it loads the saved address. With none it uses a detected or current city and opens
 * address search; a delivery address fills the delivery store, and a cafe address selects that
 * cafe once cafes load. Switching receiving method clears the address and cafe selection before
 * opening the matching panel, and confirming an address saves it and then calls rootNavigator.
 */
package address.picker.model

import app.order.address.CafeAddress
import app.order.address.DeliveryAddress
import address.api.CafeRepository as AddressRepository
import pointstate.PointStateStore as AddressFormFactory
import geometry.GeometryModel as AddressSearchFactory
import app.checkout2.ProfileAttribute
import app.checkout2.CoreServiceConfig as ProfileReporter
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import cafe.viewmodel.CafeViewModel as CafeStore
import cafe.viewmodel.CafeViewModel as CafeStoreFactory
import points.PointsRules as CafeInfoFactory
import profile.ProfileState as CafeListFactory
import address.api.CafeRepository as CityRepository
import content.ContentViewModel as CitySelectionFactory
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
import address.BuildingType
import component.RenderableComponent
import delivery.DeliveryStore
import delivery.copy
import productsync.ProductSync as DeliveryStoreFactory
import app.errors.ErrorHandler
import map.geometry.GeoPoint
import app.scope.InstanceKey
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.address.model.City
import app.address.model.Searchable.Address as DeliveryLocation
import app.address.model.ReceivingMethod
import addresspicker.PickerCallback as Navigator
import network.ApiException
import app.ui.util.CafeMapScreen
import app.root.RouteContentFactory
import address.picker.model.AddressPickerViewModel as MapStore
import addresspicker.AddressPickerStore as MapStoreFactory
import address.picker.model.CafeListState as AddressPickerUiState
import app.address.model.CafePoint
import resultsuccess.ActionBinding
import com.arkivanov.decompose.router.slot.dismiss
import ui.screens.ScreenComponent as CafeListComponent
import app.components.ScreenComponent as CafeComponent

/**
 * The factory parameters are read only inside the getOrCreate lambdas, so they matter only when no
 * store is kept yet; the other parameters are used directly by the methods below.
 */
class AddressPickerComponentImpl(
    componentContext: ComponentContext,
    private val navigator: Navigator,
    private val rootNavigator: ActionBinding,
    private val openAddressSearch: Boolean,
    private val onSelectCity: () -> Unit,
    mapStoreFactory: MapStoreFactory,
    deliveryStoreFactory: DeliveryStoreFactory,
    cafeStoreFactory: CafeStoreFactory,
    addressSearchFactory: AddressSearchFactory,
    addressFormFactory: AddressFormFactory,
    cafeInfoFactory: CafeInfoFactory,
    cafeListFactory: CafeListFactory,
    citySelectionFactory: CitySelectionFactory,
    private val addressRepository: AddressRepository,
    @JvmField val cityRepository: CityRepository,
    private val errorReporter: ErrorHandler,
    private val profileReporter: ProfileReporter,
) : ComponentContext by componentContext, RenderableComponent {

    /**
     * Essenty's lifecycle scope is cancelled when the component is destroyed, which also cancels
     * an unfinished initial load or address save.
     */
    private val scope = coroutineScope()

    @JvmField
    val mapStore: MapStore =
        instanceKeeper.getOrCreate(InstanceKey(MapStore::class)) {
            // getOrCreate runs this lambda only when no MapStore is kept under this key, so the
            // same store survives configuration changes; each store is keyed by its own class, so
            // the three never collide.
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

    @JvmField
    val cafeStore: CafeStore =
        instanceKeeper.getOrCreate(InstanceKey(CafeStore::class)) {
            CafeStore(
                cafeStoreFactory.cityRepository,
                cafeStoreFactory.addressRepository,
                cafeStoreFactory.errorReporter,
                cafeStoreFactory.locationProvider,
            )
        }

    /**
     * Eagerly starts collecting at once in scope, and the initial value (DELIVERY, with every
     * other field empty, null or false) is what Content shows until the stores emit and
     * loadInitialAddress finishes.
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

    /**
     * At most one panel is shown: activate replaces the current config and dismiss removes it.
     */
    private val slotNavigation = SlotNavigation<ChildSlotConfig>()

    /** What a tap on the map's cafe or cluster does: select, open its card or list, move the camera there. */
    private val cafeSelection = CafeSelectionHandler(this)

    /** The delivery store, the map's controller and the slot as the address search's callback (PickerCallback) names them. */
    val store: DeliveryStore get() = deliveryStore
    /**
     * Returns the same store instances the component uses, so callers act on the shared state.
     */
    val mapController: MapStore get() = mapStore
    @JvmField
    val navigationEvents: SlotNavigation<ChildSlotConfig> = slotNavigation

    /**
     * Configs are serializable, so the active panel is saved and restored with the component's
     * state; slotChild builds the child for each config.
     */
    private val childSlot: Value<ChildSlot<ChildSlotConfig, RenderableComponent>> =
        childSlot(
            source = slotNavigation,
            serializer = ChildSlotConfig.serializer(),
            childFactory = ::slotChild,
        )

    init {
        // The load runs asynchronously, so the component is usable, with its default state, before
        // it finishes.
        scope.launch { loadInitialAddress() }
        // Closing the slot on destroy releases the panel's child component with its parent.
        lifecycle.doOnDestroy { slotNavigation.dismiss() }
    }

    /**
     * The panel over the map: the address search in the city and a found address (delivery), a
     * place where delivery is unavailable, one cafe (its card, chosen there for pickup) or several
     * (their list).
     */
    private fun slotChild(config: ChildSlotConfig, componentContext: ComponentContext): RenderableComponent =
        when (config) {
            is AddressSearch -> AddressPanel(componentContext, config.cityName, RouteContentFactory(22)) { navigator(config.cityName) }
            is AddressDetails -> AddressPanel(componentContext, deliveryStore.state.value.address?.address.orEmpty(), RouteContentFactory(25)) {
                // The panel's text was read once from the delivery store when the panel was built;
                // its action saves the address under the config's key.
                confirmAddress(config.fiasId)
            }
            is AddressUnavailable -> AddressPanel(componentContext, config.cityName, RouteContentFactory(28)) {
                // Where delivery is unavailable, the panel's action switches the whole screen to
                // cafe pickup.
                changeReceivingMethod(ReceivingMethod.CAFE)
            }
            is Point -> CafeComponent(componentContext, cafeStore, config.uuid, { slotNavigation.dismiss() }) { _, _ ->
                rootNavigator()
            }
            is PointList -> CafeListComponent(componentContext, cafeStore, config.uuids, { slotNavigation.dismiss() }) { point ->
                onCafeSelected((point as CafePoint).uuid)
            }
            else -> throw IllegalStateException("No panel for $config")
        }

    @Composable
    override fun Content(modifier: Modifier) {
        // Each new uiState value recomposes the map.
        val state = uiState.collectAsState()
        // Null when the slot is empty, in which case only the map is drawn.
        val selectedChild = childSlot.subscribeAsState().value.child?.instance
        // The map above the slot's panel.
        Column(modifier.fillMaxSize()) {
        // The second receiving-method callback reapplies the current method, which clears the
        // address and cafe selection and reopens its panel; cafe and cluster taps go through
        // cafeSelection.
        CafeMapScreen(
            state.value,
            mapStore::setCameraPosition,
            ::changeReceivingMethod,
            { changeReceivingMethod(state.value.receivingMethod) },
            onSelectCity,
            { _, _ -> }, // the map shows no cafe filters
            { onAddressSelected(it.fiasId) },
            cafeSelection.actionOnCafeSelect,
            { cafes -> cafeSelection.actionOnCafeListSelect(cafes.toList()) },
            Modifier.weight(1f),
        )
        // The map takes the remaining height via weight(1f), and the panel below it takes its own
        // height.
        selectedChild?.Content(Modifier)
        }
    }

    // Restores the saved address, or falls back to the detected city when there is none.
    private suspend fun loadInitialAddress() {
        // A 404 means no address is saved and stays silent; any other API error is shown, and the
        // load still falls back to a city because getOrNull then gives null.
        val addressResult = addressRepository.getCurrentAddress()
        val error = addressResult.exceptionOrNull()
        if (error is ApiException && error.code != 404) {
            errorReporter.show(error.errorMessage)
        }
        val address = addressResult.getOrNull()
        // An address without an id counts as none.
        if (address == null || address.id == null) {
            // If detection fails, the repository's current city is used; if both are null, no city
            // is set.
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
                    // A city-wide zoom of 11f, against 18f for a single address or cafe below; the
                    // camera moves only when the city has both coordinates.
                    mapStore.moveCamera(GeoPoint(latitude, longitude), 11f)
                }
            }
            // The fallback always ends in delivery, which opens address search with the city name
            // just set, or an empty name.
            changeReceivingMethod(ReceivingMethod.DELIVERY)
            return
        }

        // setCity clears location, so it must run before the delivery location is filled at the
        // later update; the city is built from the address with id -1 and no coordinates.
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
                // Only the map's method is set here; changeReceivingMethod would also clear the
                // address and cafe selection and open the empty search panel.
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
                // Null entrance, floor, apartment and intercom become empty strings in the
                // delivery state.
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
                // openAddressSearch opens search prefilled with the full address; otherwise the
                // details panel opens for the restored house.
                if (openAddressSearch) {
                    slotNavigation.activate(ChildSlotConfig.AddressSearch(address.fullAddress))
                } else {
                    slotNavigation.activate(ChildSlotConfig.AddressDetails(address.house))
                }
            }

            is CafeAddress -> {
                // This opens cafe pickup, which waits for the cafe load and shows the cafes; the
                // next line waits on the same load and then opens the saved cafe's card by its id.
                changeReceivingMethod(ReceivingMethod.CAFE)
                cafeStore.doOnCafesLoaded { onCafeSelected(address.cafeId) }
            }
        }
    }

    private fun changeReceivingMethod(receivingMethod: ReceivingMethod) {
        // The previous method's address and cafe selection are cleared first, so nothing from it
        // survives the switch.
        mapStore.setReceivingMethod(receivingMethod)
        deliveryStore.state.update { it.copy(address = null) }
        cafeStore.clearSelection()
        when (receivingMethod) {
            ReceivingMethod.DELIVERY -> {
                // The delivery store is read after the clear above; the city name is empty when no
                // city is set yet.
                val cityName = deliveryStore.state.value.city?.name ?: ""
                slotNavigation.activate(ChildSlotConfig.AddressSearch(cityName))
            }

            // Cafes may not be loaded yet, so choosing among them waits for the load.
            ReceivingMethod.CAFE -> cafeStore.doOnCafesLoaded { showCafes() }
        }
    }

    /** Chooses among the city's loaded cafes: the last one chosen, or all of them (AddressActions 1 too). */
    fun showCafes() {
        // Example: lastSelectedCafeId "a" selects just "a"; with none and three cafes, all three
        // are selected.
        val cafeState = cafeStore.state.value
        val lastSelectedCafeId = cafeState.lastSelectedCafeId
        if (lastSelectedCafeId != null) {
            cafeStore.selectCafe(lastSelectedCafeId)
        } else {
            cafeStore.selectCafes(cafeState.cafes.map { it.uuid }.toSet())
        }

        // Read again because selectCafe and selectCafes replace the store's state, so the snapshot
        // above is stale.
        val state = cafeStore.state.value
        val selectedCafeIds = state.selectedCafeIds
        val cafes = state.cafes
        // One selected cafe opens its card, including a city whose only cafe was selected as
        // "all".
        if (selectedCafeIds.size == 1) {
            val cafeId = selectedCafeIds.first()
            slotNavigation.activate(ChildSlotConfig.Cafe(cafeId))
            val cafe = cafes.firstOrNull { it.uuid == cafeId }
            // The camera moves only when the selected id is among the loaded cafes.
            if (cafe != null) {
                mapStore.moveCamera(GeoPoint(cafe.latitude, cafe.longitude), 18f)
            }
            return
        }
        // With no cafes, nothing is activated, so any panel already shown stays open.
        if (cafes.isNotEmpty()) {
            slotNavigation.activate(ChildSlotConfig.CafeList(selectedCafeIds))
            // The camera is fitted to the selected cafes' coordinates, for example the three
            // points from the example above.
            mapStore.showPoints(
                cafes.filter { it.uuid in selectedCafeIds }
                    .map { GeoPoint(it.latitude, it.longitude) }
            )
        }
    }

    private fun setCity(city: City) {
        // The old location belongs to the previous city, so it is cleared along with the city
        // change, and the cafe store gets the same city.
        deliveryStore.mutableState.update { it.copy(city = city, location = null) }
        cafeStore.setCity(city)
    }

    /** A city chosen in the city search (AddressActions 1). */
    fun selectCity(city: City) = setCity(city)

    // Saves the found address as the delivery address (address/select), which ends the choice
    // (also CafeSelectionHandler's address choice).
    fun confirmAddress(fiasId: String) {
        // Does nothing until the delivery store holds a found address.
        val address = store.state.value.address ?: return
        scope.launch {
            // Success ends the choice through rootNavigator; only an ApiException's details are
            // shown on failure.
            addressRepository.selectAddress(fiasId, address.address)
                .onSuccess { rootNavigator() }
                .onFailure { if (it is ApiException) errorReporter.show(it.details) }
        }
    }

    private fun onAddressSelected(address: String) {
        // The map passes the tapped item's fiasId here, and it keys the details panel.
        slotNavigation.activate(ChildSlotConfig.AddressDetails(address))
    }

    private fun onCafeSelected(cafeId: String) {
        // The store selection and the card use the same id, so the map's highlight and the panel
        // match.
        cafeStore.selectCafe(cafeId)
        slotNavigation.activate(ChildSlotConfig.Cafe(cafeId))
    }

    private fun onCafeClusterSelected(cafeIds: Set<String>) {
        // Opens the list for a cluster's cafe ids without changing the store's selection.
        slotNavigation.activate(ChildSlotConfig.CafeList(cafeIds))
    }
}
