package citypicker

/**
 * The city picker; LambdaDispatcher kind 26 closes it.
 */
interface CityPickerComponent {
    val onClose: () -> Unit
}
