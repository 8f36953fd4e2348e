package app.ui3

import app.orders2.ImageEncoder

/**
 * The order history interactor; Koin gives it out as ExternalIntentHandler (ServiceFactories(14), known there as OrderHistoryInteractor).
 */
class ExternalIntentHandler(val orderInteractor: ImageEncoder)
