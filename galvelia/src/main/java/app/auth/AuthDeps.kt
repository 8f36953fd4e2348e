package app.auth

import app.auth.email.EmailAuthDeps

/**
 * The sign-in dependencies, a Koin definition of ConfigLambda(12).
 */
class AuthDeps : EmailAuthDeps
