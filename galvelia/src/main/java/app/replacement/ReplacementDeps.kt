package app.replacement

/**
 * The product replacement's dependencies, a Koin definition of ConfigLambda(29).
 */
class ReplacementDeps
