package app.user

/**
 * The user store MainDependencies takes (ServiceFactories).
 */
class UserStore
