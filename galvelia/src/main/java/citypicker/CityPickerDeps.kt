package citypicker

/** The receiving method's address picker dependencies (ServiceDefinition(0)). */
typealias CityPickerDeps = address.picker.model.PickerRepository
