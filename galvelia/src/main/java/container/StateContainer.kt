package container

/**
 * What the serializer lambdas of LambdaDispatcher (kinds 18, 22) give.
 */
class StateContainer
