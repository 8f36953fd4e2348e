package app.root

/** The root component as the screens and prompts it starts take it (configRefresher, dispatcher, slotNavigation...). */
typealias MainScreenDeps = RootComponentImpl
