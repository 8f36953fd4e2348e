package app.auth.email

/**
 * What the sign-in dependencies are also bound as in Koin (ConfigLambda(12)).
 */
interface EmailAuthDeps
