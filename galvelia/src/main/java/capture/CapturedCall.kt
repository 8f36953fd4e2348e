package capture

/**
 * A call captured with its target, argument and action (LambdaDispatcher kinds 8, 12).
 */
class CapturedCall(val target: Any?, val argument: Any?, val action: Any?)
