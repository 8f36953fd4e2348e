package phone.ui

/**
 * What the phone sign-in screen's dependencies are also bound as in Koin (ConfigLambda(12)).
 */
interface AuthDepsA
