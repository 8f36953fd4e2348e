package app.main

/**
 * The main screen's first dependency holder, a Koin definition of ConfigLambda(7).
 */
class MainPrimaryDeps
