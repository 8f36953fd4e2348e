package auth.code

/**
 * The sign-in code screen's dependencies, a Koin definition of ConfigLambda(12).
 */
class CodeDeps : AuthDepsB
