package scrolling

/**
 * A position LambdaDispatcher kind 17 places against a range.
 */
class PositionHolder(val position: Int)
