package app.address.picker

import citypicker.AddressPickerDeps

/**
 * Built by ServiceDefinition(1).
 */
class CityDeps(val addressPickerDeps: AddressPickerDeps)
