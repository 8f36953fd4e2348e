package addresspicker

import app.unleash.UnleashManager

/**
 * The address picker's store (ServiceDefinition(8)).
 */
class AddressPickerStore(val unleashManager: UnleashManager)
