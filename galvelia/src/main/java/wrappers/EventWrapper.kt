package wrappers

/**
 * An event as a stack state is given it (LambdaDispatcher kind 16).
 */
class EventWrapper(val event: Any?)
