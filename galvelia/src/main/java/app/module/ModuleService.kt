package app.module

/**
 * The module service (ModuleConfig binds ModuleServiceReal to it). One of the app-wide dependencies Koin gathers into app.root.AppDependencies and the root component passes on to its screens.
 */
interface ModuleService
