package ui

/**
 * A value LambdaDispatcher (kinds 18, 19) converts to and from a StateContainer.
 */
class Settings(val value: Any?)
