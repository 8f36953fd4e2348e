package addresspicker

/** The receiving method's city search dependencies (ServiceDefinition(2)). */
typealias CityDeps = city.search.BasketDeps
