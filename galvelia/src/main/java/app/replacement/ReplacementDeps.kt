package app.replacement

/**
 * The product replacement's dependencies, a Koin definition of ConfigLambda(28).
 */
class ReplacementDeps
