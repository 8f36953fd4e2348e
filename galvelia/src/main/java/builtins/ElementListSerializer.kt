package builtins


/**
 * A list serializer over one element serializer, as RouteContentFactory kind 8 builds it
 * (element serializer and a kind); nothing reads it yet.
 */
class ElementListSerializer(val element: Any, val kind: Int)
