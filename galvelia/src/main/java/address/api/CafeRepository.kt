package address.api

import address.picker.model2.SetPointRequestBody
import app.address.model.CafePoint
import app.address.model.CafePointFilter
import app.address.model.ItemEvent
import kotlin.coroutines.cancellation.CancellationException

/**
 * The cafes of a city through AddressApi (point/list, point/filters, address/set-point); every
 * call gives a Result and rethrows only cancellation.
 */
class CafeRepository(
    private val api: AddressApi,
) {
    /**
     * The city's cafes with the given filters on. Without the status feature only the cafes
     * that are open are listed.
     */
    suspend fun loadCafePoints(cityUuid: String, filters: List<String>, isStatusPointsEnabled: Boolean): Result<List<CafePoint>> =
        result {
            api.getPoints(cityUuid, ArrayList(filters))
                .filter { isStatusPointsEnabled || it.isOpen != false }
                .map {
                    CafePoint(
                        id = it.id,
                        uuid = it.uuid,
                        name = it.name,
                        address = it.address,
                        latitude = it.lat,
                        longitude = it.lon,
                        distance = it.distance,
                        workHours = it.workHours,
                        comment = it.comment,
                        preparationTime = it.preparationTime,
                        isOpen = it.isOpen,
                        status = it.status,
                    )
                }
        }

    /** The cafe filters of the city, all off. */
    suspend fun getCafeFilters(cityUuid: String): Result<List<CafePointFilter>> =
        result { api.getPointFilters(cityUuid).map { CafePointFilter(it.id, it.name, false) } }

    /** Chooses the cafe for the order, taken as [orderType]. */
    suspend fun updateOrder(orderType: ItemEvent, cafePointUuid: String): Result<Unit> =
        result { api.setPoint(SetPointRequestBody(orderType.type, cafePointUuid)) }

    private inline fun <T> result(block: () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
}
