package app.main

/**
 * The main screen's second dependency holder, a Koin definition of ConfigLambda(7).
 */
class MainSecondaryDeps
