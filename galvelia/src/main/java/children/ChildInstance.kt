package children

/**
 * A child LambdaDispatcher kind 13 gives back.
 */
class ChildInstance
