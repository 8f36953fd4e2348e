package app.dispatch

import kotlinx.coroutines.flow.StateFlow

/**
 * One of the app-wide dependencies Koin gathers into app.root.AppDependencies; the root component
 * takes it as its theme settings: the user's dark-theme choice, null while none was made (the
 * theme then follows the system).
 */
interface DispatcherFactory {
    val darkTheme: StateFlow<Boolean?>
}
