package resultsuccess

/**
 * The order success screen's dependencies, a Koin definition of ConfigLambda(8).
 */
class DetailDepsA
