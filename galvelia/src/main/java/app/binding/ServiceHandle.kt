package app.binding

import app.client.ClientCache

/**
 * The client repository over the HTTP client; Koin gives it out as ServiceHandle (ServiceFactories(6), known there as ClientRepository).
 */
class ServiceHandle(val clientCache: ClientCache)
