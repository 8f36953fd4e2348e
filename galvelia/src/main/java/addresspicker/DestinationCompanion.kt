package addresspicker

import kotlinx.serialization.KSerializer

/** Destination's companion: the serializer of the receiving-method stack configurations. */
object DestinationCompanion {
    fun serializer(): KSerializer<Destination> = ChildConfigSerializerHolder.serializer()
}
