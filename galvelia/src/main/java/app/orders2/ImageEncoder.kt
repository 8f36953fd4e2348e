package app.orders2

import app.errors.ErrorHandler
import app.sync.SyncRepository

/**
 * The order interactor; Koin gives it out as ImageEncoder (ServiceFactories(1), known there as OrderInteractor).
 */
class ImageEncoder(val syncRepository: SyncRepository, val dispatcherProvider: ErrorHandler)
