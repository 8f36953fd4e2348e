package delivery

import address.BuildingType
import address.api.CafeRepository
import app.address.model.City
import app.address.model.Searchable
import app.errors.ErrorHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The address picker's delivery side: the city and the address found in it (the address search
 * sets it through PickerCallback, the picker restores the saved one with its building details).
 * Kept in the picker's instance keeper.
 */
class DeliveryStore(
    val cityRepository: CafeRepository,
    val addressRepository: CafeRepository,
    val errorReporter: ErrorHandler,
) : InstanceKeeper.Instance {
    val state = MutableStateFlow(DeliveryState(null, null))

    /** The same state, under the name the picker updates it by. */
    val mutableState get() = state
}

/** The city delivered to and the address found there, none at first; the building details blank. */
data class DeliveryState(
    val city: City?,
    val address: Searchable.Address?,
    val buildingType: BuildingType = BuildingType.Apartment,
    val entrance: String = "",
    val floor: String = "",
    val apartment: String = "",
    val intercom: String = "",
)

/** copy with the address under the name the picker gives it (its delivery location). */
fun DeliveryState.copy(
    location: Searchable.Address?,
    city: City? = this.city,
    buildingType: BuildingType = this.buildingType,
    entrance: String = this.entrance,
    floor: String = this.floor,
    apartment: String = this.apartment,
    intercom: String = this.intercom,
) = copy(city, location, buildingType, entrance, floor, apartment, intercom)
