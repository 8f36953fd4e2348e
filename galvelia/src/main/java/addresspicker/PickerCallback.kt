/*
 * Callback for the address flow whose kind picks the action. Kind 0 takes a city name and pushes
 * an address search for that city. Any other kind takes a chosen Address, hands it to the first
 * address picker found in the stack and then pops the top screen.
 */
package addresspicker

import app.address.model.Searchable.Address
import address.picker.model.AddressDetails
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.stack.push
import kotlinx.coroutines.flow.update
import map.geometry.GeoPoint

/**
 * Обработчик выбора города и адреса.
 *
 * @param component Компонент выбора способа получения
 * @param kind Тип обработчика
 */
class PickerCallback(
    private val component: ReceivingMethodSelectionComponentImpl,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Переход к поиску адреса в выбранном городе
            function0 -> return component.navigation.push(
                configuration = AddressSearch(p1 as String),
            )
            // Передача выбранного адреса на экран города и возврат назад
            else -> {
                // An argument of the wrong type fails here with ClassCastException.
                val address = p1 as Address
                val cityChild = component.getActiveCityChild()
                if (cityChild != null) {
                    cityChild.store.state.update { it.copy(address = address) }
                    val latitude = address.lat
                    val longitude = address.lon
                    // The camera moves to zoom 18 only when both coordinates are present.
                    if (latitude != null && longitude != null) {
                        cityChild.mapController.moveCamera(GeoPoint(latitude, longitude), 18f)
                    }
                    cityChild.navigationEvents.activate(AddressDetails(address.fiasId))
                }
                // This pop runs even when no picker child is found, so the search screen still
                // closes.
                component.navigation.navigate(
                    transformer = StackReducer.fourth,
                    onComplete = { _, _ -> },
                )
                return Unit
            }
        }
    }

    private companion object {

        const val function0: Int = 0
    }
}
