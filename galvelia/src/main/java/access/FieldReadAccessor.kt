package access

/**
 * Reads an item of [items] by index (LambdaDispatcher kind 21); an index outside the list gives [fallback].
 */
class FieldReadAccessor(val items: List<*>, val fallback: Any?)
