package app.registry

import app.billing.BillingClient

/**
 * The billing interactor; Koin gives it out as ClientRegistry (ServiceFactories(3), known there as BillingInteractor).
 */
class ClientRegistry(val billingClient: BillingClient)
