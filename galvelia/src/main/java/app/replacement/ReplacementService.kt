package app.replacement

/**
 * The product replacement service, a Koin definition of ConfigLambda(29).
 */
class ReplacementService
