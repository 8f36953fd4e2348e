package builtins

/**
 * The element serializer RouteContentFactory kind 8 hands to ElementListSerializer.
 */
object PrimitiveElementSerializer
