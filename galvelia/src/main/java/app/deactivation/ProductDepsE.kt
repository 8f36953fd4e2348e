package app.deactivation

import app.profile.requests.LocalDataSource

/**
 * One of AppComponent's product dependencies: what the account deletion confirmation is built
 * with (the profile requests).
 */
class ProductDepsE(val repository: LocalDataSource)
