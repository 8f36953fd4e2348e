package app.replacement

/**
 * The product replacement service, a Koin definition of ConfigLambda(28).
 */
class ReplacementService
