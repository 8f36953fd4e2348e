package app.auth.api

/**
 * The sign-in API dependencies, a Koin definition of ConfigLambda(12).
 */
class ApiDeps : ApiDepsA
