package addresspicker

/** The address picker's model (ServiceDefinition(0)). */
typealias AddressPickerModel = address.picker.model.PickerRepository
