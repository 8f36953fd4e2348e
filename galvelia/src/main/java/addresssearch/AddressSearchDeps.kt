package addresssearch

/** The receiving method's address search dependencies (ServiceDefinition(1)). */
typealias AddressSearchDeps = app.address.picker.CityDeps
