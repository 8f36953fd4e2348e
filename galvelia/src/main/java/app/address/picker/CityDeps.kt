package app.address.picker

import citypicker.AddressPickerDeps

/**
 * The address search's dependencies (ServiceDefinition(1)); the receiving method hands them on.
 */
class CityDeps(val addressPickerDeps: AddressPickerDeps)

/** What the address search ([CitySearchComponent]) takes its view model's parts from. */
typealias SearchDependencies = AddressPickerDeps
