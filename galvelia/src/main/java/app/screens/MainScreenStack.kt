package app.screens

/** The main screen session: the component whose navigation opens prompts over the screens. */
interface MainScreenStack {
    val deps: Any
}
