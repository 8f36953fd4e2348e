package app.auth.api

/**
 * What the sign-in API dependencies are also bound as in Koin (ConfigLambda(12)).
 */
interface ApiDepsA
