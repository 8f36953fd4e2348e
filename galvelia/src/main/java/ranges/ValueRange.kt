package ranges

/**
 * A range of positions, both bounds inside (LambdaDispatcher kind 17).
 */
class ValueRange(val start: Int, val end: Int)
