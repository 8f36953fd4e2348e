package access

/**
 * A value the serializer lambda turns into a StateContainer (LambdaDispatcher kind 22).
 */
class QueryBuilder(val value: Any?)
