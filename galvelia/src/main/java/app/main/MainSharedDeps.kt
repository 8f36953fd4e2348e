package app.main

/**
 * The main screen's shared dependency holder, a Koin definition of ConfigLambda(13).
 */
class MainSharedDeps
