package offers

import app.deeplink.UriOpener

/**
 * One of AppComponent's product dependencies: the profile's settings factory (ProfileComponent's
 * settingsFactory), whose link handler the loyalty (Avtorubles) screen opens its page with.
 */
class ProductDepsQ(val linkHandler: UriOpener)
