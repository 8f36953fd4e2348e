package app.compose2

/**
 * The order result screen's dependencies, a Koin definition of ConfigLambda(8).
 */
class ComposeDeps
