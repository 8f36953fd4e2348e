package menu


/**
 * The menu dependencies ProductModule declares, also given out as MenuContract.
 */
class MenuDeps : MenuContract
