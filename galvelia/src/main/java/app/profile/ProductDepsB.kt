package app.profile

import app.profile.requests.LocalDataSource

/**
 * One of AppComponent's product dependencies: the profile's account factory (ProfileComponent's
 * accountFactory), whose repository the account settings screen is built with.
 */
class ProductDepsB(val repository: LocalDataSource)
