package auth

/**
 * The sign-in flow's dependencies, a Koin definition of ConfigLambda(12).
 */
class AuthDepsC
