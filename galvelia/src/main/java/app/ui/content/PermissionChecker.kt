package app.ui.content

/**
 * The address mapper; Koin gives it out as PermissionChecker (ServiceFactories(9), known there as AddressMapper).
 */
class PermissionChecker
