package lists

/**
 * A list source a captured callback gets with its items (LambdaDispatcher kind 12).
 */
class ListSource
