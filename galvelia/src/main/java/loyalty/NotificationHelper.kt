package loyalty

import app.deeplink.UriOpener

/**
 * The link handler; Koin gives it out as NotificationHelper (ServiceFactories(10), known there as LinkHandler).
 */
class NotificationHelper(val uriOpener: UriOpener)
