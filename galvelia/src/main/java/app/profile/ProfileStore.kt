package app.profile

/**
 * The profile store MainDependencies takes (ServiceFactories).
 */
class ProfileStore
