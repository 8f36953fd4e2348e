package app.franchise

/**
 * The item mapper; Koin gives it out as CacheEvictor (ServiceFactories(2), known there as ItemMapper).
 */
class CacheEvictor
