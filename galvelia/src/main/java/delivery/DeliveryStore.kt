package delivery

import app.address.model.City
import app.address.model.Searchable
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The address picker's delivery side: the city and the address found in it (the address search
 * sets it through PickerCallback). Kept in the picker's instance keeper.
 */
class DeliveryStore : InstanceKeeper.Instance {
    val state = MutableStateFlow(DeliveryState(null, null))
}

/** The city delivered to and the address found there, none at first. */
data class DeliveryState(
    val city: City?,
    val address: Searchable.Address?,
)
