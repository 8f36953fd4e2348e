package app.menu

/**
 * The menu store MainDependencies takes (ServiceFactories).
 */
class MenuStore
