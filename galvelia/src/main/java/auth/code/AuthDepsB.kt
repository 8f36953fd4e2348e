package auth.code

/**
 * What the sign-in code screen's dependencies are also bound as in Koin (ConfigLambda(12)).
 */
interface AuthDepsB
