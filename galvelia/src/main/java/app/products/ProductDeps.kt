package app.products

import app.binding.ServiceHandle
import app.errors.ErrorHandler

/**
 * The client interactor; Koin gives it out as ProductDeps (ServiceFactories(15), known there as ClientInteractor).
 */
class ProductDeps(val clientRepository: ServiceHandle, val dispatcherProvider: ErrorHandler)
