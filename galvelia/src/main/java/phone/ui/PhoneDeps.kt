package phone.ui

/**
 * The phone sign-in screen's dependencies, a Koin definition of ConfigLambda(12).
 */
class PhoneDeps : AuthDepsA
