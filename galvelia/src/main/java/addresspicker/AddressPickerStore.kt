package addresspicker

import app.unleash.UnleashManager

/**
 * The address picker's store (ServiceDefinition(8)).
 */
class AddressPickerStore(val unleashManager: UnleashManager) {
    /** What the picker's map store is built from, under the picker's name. */
    val locationProvider get() = unleashManager
}
