package app.settings

/**
 * The settings a screen may read (an alias of ConnectionHolder's Koin definition). One of the app-wide dependencies Koin gathers into app.root.AppDependencies and the root component passes on to its screens.
 */
interface ReadableSettings
