package app.serialization2

import app.serialization.KSerializer

/**
 * Gives the serializer for a contextual class from the serializers of its type arguments
 * (kotlinx.serialization's ContextualProvider, sealed there, so the providers here extend this).
 */
abstract class SerializerProvider {
    abstract fun provide(typeArgumentsSerializers: List<KSerializer>): KSerializer
}
