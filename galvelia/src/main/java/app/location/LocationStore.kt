package app.location

/**
 * The location store MainDependencies takes (ServiceFactories).
 */
class LocationStore
