package cafe.viewmodel

import address.api.CafeRepository
import address.cache.AddressCache
import app.coroutines.debounceFlow
import app.scope.LifecycleComponent
import app.unleash.UnleashManager
import app.errors.ErrorHandler
import app.address.model.City
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.ApiException
import app.unleash.UnleashManager as DefaultUnleashManager
import kotlin.time.Duration.Companion.milliseconds

public class CafeViewModel(
    public val cafeRepository: CafeRepository,
    public val cafePointCache: AddressCache,
    public val errorHandler: ErrorHandler,
    public val preferences: UnleashManager,
) : LifecycleComponent() {
    public val state: MutableStateFlow<CafeViewModelState> = MutableStateFlow(
        CafeViewModelState(
            city = null,
            cafePoints = listOf(),
            cafePointFilters = listOf(),
            selectedPointUuids = setOf(),
            lastSelectedPointUuid = null,
            isHoldLoading = false,
            isPickupLoading = false,
        )
    )

    public val uiState: StateFlow<CafeViewModelState> = state.asStateFlow()

    public val refreshScope = scope.debounceFlow(300.milliseconds) { refreshWithJob() }

    // Waits for a refresh already in flight, otherwise starts a new one and waits for it
    public suspend fun refreshWithJob() {
        // A caller arriving mid-refresh waits for that job rather than starting a second load.
        if (job?.isActive == true) {
            job?.join()
            return
        }
        scope.launch {
            // no city -> no points should be presented
            val city = state.value.city ?: return@launch
            val selectedFilters = state.value.cafePointFilters.filter { it.isEnabled }.map { it.uuid }
            // Clear old points before the new ones are loaded
            state.update { it.copy(cafePoints = emptyList()) }
            val unleash = (preferences as DefaultUnleashManager).unleash
            // With no Unleash client the flag counts as disabled.
            val isStatusPointsEnabled = unleash?.isEnabled("address.status_points.ASMOBILE-269") ?: false
            cafeRepository.loadCafePoints(city.uuid, selectedFilters, isStatusPointsEnabled)
                .onSuccess { points ->
                    state.update { it.copy(cafePoints = points) }
                }.onFailure { e ->
                    if (e is ApiException) {
                        errorHandler.report(e.details)
                    }
                    // On failure the points stay empty, so callers reading them afterwards get an
                    // empty list.
                    state.update { it.copy(cafePoints = emptyList()) }
                }
        }.also { job = it }.join()
        // Only the caller that launched the job clears it; waiters have already returned above.
        job = null
    }

    /**
     * Non-null while a refresh launched by refreshWithJob is pending.
     */
    public var job: Job? = null

    public fun clearSelection() {
        // lastSelectedPointUuid is left unchanged.
        state.update { it.copy(selectedPointUuids = setOf()) }
    }

    public fun selectPoint(uuid: String) {
        // Replaces any multi-selection with this single point.
        state.update {
            it.copy(
                selectedPointUuids = setOf(uuid),
                lastSelectedPointUuid = uuid
            )
        }
    }

    public fun setSelectedPoints(uuids: Set<String>) {
        // lastSelectedPointUuid is not updated here.
        state.update { it.copy(selectedPointUuids = uuids) }
    }

    /** The parts the address picker builds this store from, under its names. */
    public val cityRepository: CafeRepository get() = cafeRepository
    public val addressRepository: AddressCache get() = cafePointCache
    public val errorReporter: ErrorHandler get() = errorHandler
    public val locationProvider: UnleashManager get() = preferences

    /** selectPoint and setSelectedPoints under the names the address picker uses. */
    public fun selectCafe(uuid: String): Unit = selectPoint(uuid)
    public fun selectCafes(uuids: Set<String>): Unit = setSelectedPoints(uuids)

    /** A new city: its cafes and filters are loaded, a cafe chosen in the old one is dropped. */
    public fun setCity(city: City) {
        state.update { it.copy(city = city, selectedPointUuids = emptySet(), lastSelectedPointUuid = null) }
        scope.launch(block = loadCafeFilters(this, city))
    }

    /** Runs [block] once the cafes of the city are loaded. */
    public fun doOnCafesLoaded(block: () -> Unit) {
        scope.launch(block = notifyPointsLoaded(this) { block() })
    }

}
