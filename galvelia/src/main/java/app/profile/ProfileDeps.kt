package app.profile

/**
 * The profile screen's dependencies, a Koin definition of ConfigLambda(29).
 */
class ProfileDeps
