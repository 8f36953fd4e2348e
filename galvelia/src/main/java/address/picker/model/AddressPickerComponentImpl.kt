package address.picker.model

import address.api.CafeRepository as AddressRepository
import pointstate.PointStateStore as AddressFormFactory
import geometry.GeometryModel as AddressSearchFactory
import app.checkout2.CoreServiceConfig as ProfileReporter
import androidx.compose.runtime.Composable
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
import component.RenderableComponent
import delivery.DeliveryStore
import productsync.ProductSync as DeliveryStoreFactory
import app.errors.ErrorHandler as ErrorReporter
import map.geometry.GeoPoint
import app.scope.InstanceKey
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.address.model.City
import app.address.model.ReceivingMethod
import addresspicker.PickerCallback as Navigator
import network.ApiException
import ui.AddressPickerScreen
import app.root.RouteContentFactory
import address.picker.model.AddressPickerViewModel as MapStore
import addresspicker.AddressPickerStore as MapStoreFactory
import address.picker.model.CafeListState as AddressPickerUiState
import app.address.model.CafePoint
import cafe.viewmodel.loadCafeFilters
import cafe.viewmodel.notifyPointsLoaded
import resultsuccess.ActionBinding
import com.arkivanov.decompose.router.slot.dismiss
import ui.screens.ScreenComponent as CafeListComponent
import app.components.ScreenComponent as CafeComponent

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
    private val errorReporter: ErrorReporter,
    private val profileReporter: ProfileReporter,
) : ComponentContext by componentContext, RenderableComponent {

    private val scope = coroutineScope()

    /**
     * Stores live in the instance keeper, one per class key, so they survive recreation of this
     * component.
     */
    @JvmField
    val mapStore: MapStore =
        instanceKeeper.getOrCreate(InstanceKey(MapStore::class)) {
            MapStore(mapStoreFactory.unleashManager)
        }

    /** The delivery side: the city and the address found for it (PickerCallback sets it). */
    val store: DeliveryStore =
        instanceKeeper.getOrCreate(InstanceKey(DeliveryStore::class)) {
            DeliveryStore()
        }
    private val deliveryStore get() = store

    @JvmField
    val cafeStore: CafeStore =
        instanceKeeper.getOrCreate(InstanceKey(CafeStore::class)) {
            CafeStore(
                cafeStoreFactory.cafeRepository,
                cafeStoreFactory.cafePointCache,
                cafeStoreFactory.errorHandler,
                cafeStoreFactory.preferences,
            )
        }

    /**
     * Started eagerly with a default state, so the screen has a value before the stores first
     * emit.
     */
    private val uiState: StateFlow<AddressPickerUiState> =
        combine(mapStore.readOnlyState, cafeStore.state) { mapState, cafeState ->
            // The map gives the mode, camera and focus; the cafes their points, filters and choice.
            val selectedFilter = cafeState.cafePointFilters.firstOrNull { it.isEnabled }
            AddressPickerUiState(
                mapState.receivingMethod,
                cafeState.cafePoints,
                cafeState.cafePointFilters,
                selectedFilter,
                cafeState.selectedPointUuids.isNotEmpty(),
                cafeState.selectedPointUuids,
                cafeState.isHoldLoading || cafeState.isPickupLoading,
                mapState.cameraPosition,
                mapState.focusGeometry,
                selectedFilter != null,
            )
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

    @JvmField
    val navigationEvents = SlotNavigation<ChildSlotConfig>()
    private val slotNavigation get() = navigationEvents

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

    /**
     * The panel over the map: the address search in the city and a found address (delivery), a
     * place where delivery is unavailable, one cafe (its card, chosen there for pickup) or several
     * (their list).
     */
    private fun slotChild(config: ChildSlotConfig, componentContext: ComponentContext): RenderableComponent =
        when (config) {
            is AddressSearch -> AddressPanel(componentContext, config.cityName, RouteContentFactory(22)) { navigator(config.cityName) }
            is AddressDetails -> AddressPanel(componentContext, store.state.value.address?.address.orEmpty(), RouteContentFactory(25)) {
                confirmAddress(config.fiasId)
            }
            is AddressUnavailable -> AddressPanel(componentContext, config.cityName, RouteContentFactory(28)) {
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
        val state = uiState.collectAsState()
        val delivery = store.state.collectAsState()
        val selectedChild = childSlot.subscribeAsState().value.child?.instance
        // The extra lambda re-applies the current mode, which reopens that mode's child slot.
        AddressPickerScreen(
            state.value,
            delivery.value.city?.name.orEmpty(),
            ::changeReceivingMethod,
            { changeReceivingMethod(state.value.receivingMethod) },
            onSelectCity,
            ::onCafeSelected,
            modifier,
        ) { selectedChild?.Content(Modifier) }
    }

    /** The map's controller as the address search's callback (PickerCallback) names it. */
    val mapController: MapStore
        get() = mapStore

    // The city chosen before (in the city search), or else the one the server detects for this
    // device; there is no saved address to restore here.
    private suspend fun loadInitialAddress() {
        val cityResult = cityRepository.selectedCity?.let { Result.success(it) } ?: cityRepository.detectCity()
        val error = cityResult.exceptionOrNull()
        if (error is ApiException && error.code != 404) {
            errorReporter.show(error.details)
        }
        // If city detection fails, no city is set, but delivery mode still opens.
        val city = cityResult.getOrNull()
        if (city != null) {
            setCity(city)
            val latitude = city.lat
            val longitude = city.lon
            if (latitude != null && longitude != null) {
                // City-level zoom 11, against street-level 18 used for an address or a single
                // cafe.
                mapStore.moveCamera(GeoPoint(latitude, longitude), 11f)
            }
        }
        changeReceivingMethod(ReceivingMethod.DELIVERY)
    }

    private fun changeReceivingMethod(receivingMethod: ReceivingMethod) {
        mapStore.setReceivingMethod(receivingMethod)
        // Switching mode always drops any selected address and cafe.
        deliveryStore.state.update { it.copy(address = null) }
        cafeStore.clearSelection()
        when (receivingMethod) {
            ReceivingMethod.DELIVERY -> {
                val cityName = deliveryStore.state.value.city?.name ?: ""
                slotNavigation.activate(AddressSearch(cityName))
            }

            // Cafes may not be loaded yet, so choosing among them waits for the load.
            ReceivingMethod.CAFE -> cafeStore.scope.launch(block = notifyPointsLoaded(cafeStore) { showCafes() })
        }
    }

    /** Chooses among the city's loaded cafes: the last one chosen, or all of them (AddressActions 1 too). */
    fun showCafes() {
        val cafeState = cafeStore.state.value
        val lastSelectedCafeId = cafeState.lastSelectedPointUuid
        // Restores the last selected cafe, or else selects every loaded cafe.
        if (lastSelectedCafeId != null) {
            cafeStore.selectPoint(lastSelectedCafeId)
        } else {
            cafeStore.setSelectedPoints(cafeState.cafePoints.map { it.uuid }.toSet())
        }

        // State is read again because the selection calls above have just changed it.
        val state = cafeStore.state.value
        val selectedCafeIds = state.selectedPointUuids
        val cafes = state.cafePoints
        if (selectedCafeIds.size == 1) {
            val cafeId = selectedCafeIds.first()
            slotNavigation.activate(Point(cafeId))
            val cafe = cafes.firstOrNull { it.uuid == cafeId }
            if (cafe != null) {
                mapStore.moveCamera(GeoPoint(cafe.latitude, cafe.longitude), 18f)
            }
            return
        }
        // When several cafes are selected, the list opens and the map is given their
        // points. With no cafes loaded, no slot is opened.
        if (cafes.isNotEmpty()) {
            slotNavigation.activate(PointList(selectedCafeIds))
            mapStore.updateFocusGeometry(
                cafes.filter { it.uuid in selectedCafeIds }
                    .mapTo(ArrayList()) { GeoPoint(it.latitude, it.longitude) }
            )
        }
    }

    private fun setCity(city: City) {
        // The old address and cafe belong to the previous city, so they are cleared.
        deliveryStore.state.update { it.copy(city = city, address = null) }
        cafeStore.state.update { it.copy(city = city, selectedPointUuids = emptySet(), lastSelectedPointUuid = null) }
        cafeStore.scope.launch(block = loadCafeFilters(cafeStore, city))
    }

    /** A city chosen in the city search (AddressActions 1). */
    fun selectCity(city: City) = setCity(city)

    // Saves the found address as the delivery address (address/select), which ends the choice.
    private fun confirmAddress(fiasId: String) {
        val address = store.state.value.address ?: return
        scope.launch {
            addressRepository.selectAddress(fiasId, address.address)
                .onSuccess { rootNavigator() }
                .onFailure { if (it is ApiException) errorReporter.show(it.details) }
        }
    }

    private fun onCafeSelected(cafeId: String) {
        cafeStore.selectPoint(cafeId)
        slotNavigation.activate(Point(cafeId))
    }
}
