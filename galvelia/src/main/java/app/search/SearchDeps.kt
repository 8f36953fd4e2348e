package app.search

/**
 * The search screen's dependencies, a Koin definition of ConfigLambda(29).
 */
class SearchDeps
