package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * R8's merged collection serializer as the resource key factory builds it: an element serializer
 * and a kind, 0 being a list (kotlinx.serialization's ArrayListSerializer).
 */
class ObjectSerializer<E>(element: KSerializer<E>, kind: Int) : KSerializer<List<E>> by ListSerializer(element)
