package app.deactivation

/**
 * The time formatter; Koin gives it out as DeactivationDeps (ServiceFactories(8), known there as TimeFormatter).
 */
class DeactivationDeps
