package cru.inmixed.`as`.presentation.ui.viewmodels.contacts

import ru.talneno.`as`.domain.data.models.cities.CityAddressModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

class ContactInfoViewModel : BaseViewModel() {

    /**
     * Null until the first InitData arrives; while it is null, no point data is shown.
     */
    private var city: CityAddressModel? = null

    /**
     * Собственные типы Action для BaseViewModel в этом ViewModel
     * */
    sealed class ContactsActions : Action {
        /**
         * Действие для обновления отображаемых данных точки: координаты, адрес, время работы и телефоны
         * */
        class UpdateData(
            val coordinates: Pair<Double, Double>,
            val address: String, val workPeriod: String,
            val phones: List<String>
        ) : ContactsActions()
    }

    /**
     * Собственные типы Event для BaseViewModel в этом ViewModel
     * */
    sealed class ContactsEvents : Event {
        /**
         * Событие, которое инициализирует данные города и адреса, а потом отображает их
         * */
        class InitData(
            val city: CityAddressModel,
            val address: CityAddressModel.AddressModel
        ) : ContactsEvents()

        /**
         * Событие открытия другой точки: отображает данные нового адреса в уже заданном городе
         * */
        class OpenPoint(val address: CityAddressModel.AddressModel) : ContactsEvents()
    }

    /**
     * Формируем данные об адресе с учётом заданного города и отображаем пользователю.
     * Если город ещё не задан, ничего не делаем
     * */
    private fun obtainData(contactsPoint: CityAddressModel.AddressModel) {
        city?.let {
            // The address becomes "г. <city>, <address>". For example, city "A" and address "B 1"
            // give "г. A, B 1".
            setViewAction(
                ContactsActions.UpdateData(
                    contactsPoint.coordinates,
                    "г. ${it.city}, ${contactsPoint.address}",
                    contactsPoint.workingHours, contactsPoint.phones
                )
            )
        }
    }

    override fun obtainEvent(viewEvent: Event) {
        // Events of any other type are ignored.
        when (viewEvent) {
            is ContactsEvents.InitData -> {
                // Store the city before calling obtainData, because obtainData reads it. With
                // these two lines swapped, the first InitData would show nothing.
                city = viewEvent.city
                obtainData(viewEvent.address)
            }
            is ContactsEvents.OpenPoint -> {
                // Uses the city from the latest InitData. Before any InitData, this does nothing.
                obtainData(viewEvent.address)
            }
        }
    }
}
