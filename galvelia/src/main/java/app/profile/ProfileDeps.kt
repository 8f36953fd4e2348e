package app.profile

/**
 * The profile screen's dependencies, a Koin definition of ConfigLambda(28).
 */
class ProfileDeps
