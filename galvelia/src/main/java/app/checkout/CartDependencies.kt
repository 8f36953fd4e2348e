package app.checkout

/**
 * One of the app-wide dependencies Koin gathers into app.root.AppDependencies and the root component passes on to its screens (the root takes it as CheckoutInteractor).
 */
interface CartDependencies
