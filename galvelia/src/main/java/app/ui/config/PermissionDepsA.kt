package app.ui.config

/**
 * What NoopListener is; Koin gives it out as ConfigListener (ModuleInitializer kind 0).
 */
interface PermissionDepsA
