package app.viewmodel

/**
 * The app component's view-model factory (an alias of its Koin definition). One of the app-wide dependencies Koin gathers into app.root.AppDependencies and the root component passes on to its screens.
 */
interface ViewModelFactory
