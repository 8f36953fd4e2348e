package inventory

import app.location.LocationStore
import app.profile.requests.LocalDataSource

/**
 * One of AppComponent's product dependencies: what the legal documents list is built with (the
 * profile requests and the location store).
 */
class ProductDepsM(val repository: LocalDataSource, val locationService: LocationStore)
