package address.api

import address.picker.model2.SetAddressRequestBody
import address.picker.model2.SetCityRequestBody
import address.picker.model2.SetPointRequestBody
import app.address.model.CafePoint
import app.address.model.CafePointFilter
import app.address.model.City
import app.address.model.ItemEvent
import app.address.model.Searchable
import app.model.DeliveryType
import app.order.address.Cafe
import app.order.address.ClickAction
import app.order.address.Coordinates
import app.order.address.Delivery
import clock.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.cancellation.CancellationException

/**
 * The cities (city/list, city/set-city), the cafes of a city (point/list, point/filters,
 * address/set-point) and the address search (address/find) through AddressApi; every
 * call gives a Result and rethrows only cancellation. As the home's Clock, its updates are the
 * label of the address or cafe chosen last, read again after each choice.
 */
class CafeRepository(
    private val api: AddressApi,
) : Clock {
    override val updates = MutableStateFlow<Any?>(null)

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
        result { api.setPoint(SetPointRequestBody(orderType.type, cafePointUuid)) }.onSuccess { loadLastAddress() }

    /** The city chosen last in this run (the city search lists it first). */
    @JvmField
    var selectedCity: City? = null

    /** The customer's city as the server sees it (city/get-city). */
    suspend fun detectCity(): Result<City> =
        result { api.getCity().let { City(it.id, it.uuid, it.name, it.countPoints, it.lat, it.lon) } }

    /** Makes a found address the delivery address (address/select), as an apartment until edited. */
    suspend fun selectAddress(fiasId: String, address: String): Result<Unit> =
        result { api.selectAddress(SetAddressRequestBody("Apartment", fiasId, address)) }.onSuccess { loadLastAddress() }

    /** Every city the service works in (city/list). */
    suspend fun loadCities(): Result<List<City>> =
        result { api.getCities().map { City(it.id, it.uuid, it.name, it.countPoints, it.lat, it.lon) } }

    /** Makes the city of [cityUuid] the customer's city on the server (city/set-city). */
    suspend fun selectByUuid(cityUuid: String): Result<Unit> =
        result { api.setCity(SetCityRequestBody(cityUuid)) }

    /**
     * Address search through address/find: the non-null parts of the request (city, street, free
     * text) are sent as one query; a final address is one precise down to the house.
     */
    suspend fun search(city: String?, street: String?, query: String?): Result<List<Searchable.Address>> =
        result {
            val text = listOfNotNull(city, street, query).joinToString(" ")
            api.searchAddress(null, null, text).map {
                Searchable.Address(
                    address = it.address,
                    fiasId = it.fiasId,
                    lat = it.lat,
                    lon = it.lon,
                    isHouse = it.isFinal,
                )
            }
        }

    /**
     * The address or cafe the order went to last (address/last), as the start reads it: a cafe when
     * its type is one a cafe is taken as (ItemEvent), else a delivery address; fails with the
     * server's 404 while none is.
     */
    suspend fun loadLastAddress(): Result<ClickAction> =
        result {
            val last = api.getLastAddress()
            val geo = if (last.lat != null && last.lon != null) Coordinates(last.lat, last.lon) else null
            if (ItemEvent.entries.any { it.type == last.type }) {
                Cafe(DeliveryType.PICKUP, last.cityUuid, last.cityName, last.address, geo!!, last.pointUuid!!, last.pointName!!)
            } else {
                Delivery(
                    DeliveryType.DELIVERY, last.cityUuid, last.cityName, last.address.orEmpty(), geo,
                    last.addressType.orEmpty(), last.fiasId.orEmpty(), last.entrance, last.floor, last.apartment, last.comment,
                )
            }
        }.onSuccess { updates.value = it.label() }

    /** loadLastAddress under the name the address picker restores the saved address by. */
    suspend fun getCurrentAddress(): Result<ClickAction> = loadLastAddress()

    /** The chosen city, under the name the address picker falls back to. */
    val currentCity: City? get() = selectedCity

    /** selectByUuid under the name the address picker uses. */
    suspend fun selectCity(cityUuid: String): Result<Unit> = selectByUuid(cityUuid)

    private inline fun <T> result(block: () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
}
