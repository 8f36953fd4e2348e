package addresspicker

import component.RenderableComponent as ComponentHost
import addresssearch.AddressSearchDeps
import address.picker.model.AddressPickerComponentImpl
import app.address.picker.CitySearchComponent as AddressSearchComponent
import city.search.CitySearchComponent
import resultsuccess.ActionBinding
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import address.picker.model.AddressPickerComponentImpl as CityPickerComponent
import citypicker.CityPickerDeps
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.CoroutineScope

/**
 * Компонент выбора способа получения со стеком экранов выбора адреса.
 *
 * @param componentContext Component context
 * @param config Coroutine scope
 * @param dependencies Actions binding
 * @param showCities Флаг показа городов
 * @param cityRepository Зависимости экрана выбора города
 * @param addressRepository Зависимости поиска адреса
 * @param addressMapper Зависимости городов
 */
class ReceivingMethodSelectionComponentImpl(
    componentContext: ComponentContext,
    private val config: CoroutineScope,
    private val dependencies: ActionBinding,
    private val showCities: Boolean,
    private val cityRepository: CityPickerDeps,
    private val addressRepository: AddressSearchDeps,
    private val addressMapper: CityDeps,
) : ComponentHost, ComponentContext by componentContext {

    /**
     * PickerCallback shares this navigation to push AddressSearch and to pop the top screen.
     */
    val navigation: StackNavigation<ChildConfig> = StackNavigation()

    /**
     * The stack starts from AddressPicker and is saved with ChildConfigSerializerHolder's
     * serializer. Every configuration pushed here must be registered there.
     */
    val childStack: Value<ChildStack<ChildConfig, ComponentHost>> =
        childStack(
            source = navigation,
            serializer = ChildConfigSerializerHolder.serializer(),
            initialConfiguration = AddressPicker.INSTANCE,
            childFactory = ::child,
        )

    @Composable
    override fun Content(
        modifier: Modifier,
    ) {
        val stack by childStack.subscribeAsState()
        // This is read straight from the current stack value on each recomposition, not from the
        // subscribed state.
        val showBack = childStack.value.items.size > 1

        // Back is intercepted only while more than one screen is stacked. On the root screen the
        // press goes to outer back handlers instead.
        BackHandler(
            enabled = showBack,
            onBack = {
                navigation.navigate(
                    transformer = StackReducer.first,
                    onComplete = { _, _ -> },
                )
            },
        )

        // Only the top child is rendered, and it receives the modifier given to this component.
        Children(stack = stack) {
            it.instance.Content(modifier)
        }
    }

    /**
     * The address picker (with the map, delivery or pickup) at the root; the city search and the
     * address search in a city above it. Back on either search pops it ([AddressActions] 0 and 2);
     * a chosen city goes to the picker ([AddressActions] 1), a found address too ([PickerCallback] 1).
     */
    private fun child(config: ChildConfig, componentContext: ComponentContext): ComponentHost =
        when (config) {
            is AddressSearch -> AddressSearchComponent(
                componentContext,
                PickerCallback(this, 1),
                AddressActions(this, 2),
                addressRepository.addressPickerDeps,
                config.cityName,
            )
            is CitySearch -> CitySearchComponent(
                componentContext,
                addressMapper.basketItems,
                AddressActions(this, 0),
            ) { AddressActions(this, 1).invoke() }
            else -> AddressPickerComponentImpl(
                componentContext = componentContext,
                navigator = PickerCallback(this, 0),
                rootNavigator = dependencies,
                openAddressSearch = showCities,
                // The city above the picker: the city search (a chosen city comes back through
                // AddressActions 1).
                onSelectCity = { navigation.push(CitySearch.INSTANCE) },
                mapStoreFactory = cityRepository.addressPickerStore,
                deliveryStoreFactory = cityRepository.productSync,
                cafeStoreFactory = cityRepository.cafeViewModel,
                addressSearchFactory = cityRepository.geometryModel,
                addressFormFactory = cityRepository.pointStateStore,
                cafeInfoFactory = cityRepository.pointsRules,
                cafeListFactory = cityRepository.profileState,
                citySelectionFactory = cityRepository.contentViewModel,
                addressRepository = cityRepository.addressRepository,
                cityRepository = cityRepository.addressRepository,
                errorReporter = cityRepository.dispatcherProvider,
                profileReporter = cityRepository.coreServiceConfig,
            )
        }

    /**
     * Возвращает [CityPickerComponent] из стека, если он там есть.
     * Через него [PickerCallback] передаёт выбранный адрес на экран.
     *
     * @return [CityPickerComponent]
     */
    fun getActiveCityChild(): CityPickerComponent? =
        childStack.value
            .items
            .firstNotNullOfOrNull { it.instance as? CityPickerComponent }
}
