package address.api

import app.address.model.Searchable
import kotlin.coroutines.cancellation.CancellationException

/**
 * Address search through address/find: the non-null parts of the request (city, street, free
 * text) are sent as one query; a final address is one precise down to the house.
 */
class AddressSearchService(
    private val api: AddressApi,
) {
    suspend fun search(city: String?, street: String?, query: String?): Result<List<Searchable.Address>> =
        try {
            val text = listOfNotNull(city, street, query).joinToString(" ")
            Result.success(
                api.searchAddress(null, null, text).map {
                    Searchable.Address(
                        address = it.address,
                        fiasId = it.fiasId,
                        lat = it.lat,
                        lon = it.lon,
                        isHouse = it.isFinal,
                    )
                }
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
}
