package app.serialization2

import app.serialization.KSerializer

/**
 * A serializer provider that constructs serializers on-the-fly based on
 * the provided type parameter serializers using the supplied factory.
 */
class FactorySerializerProvider(val factory: SerializerLambda) : SerializerProvider() {
    /**
     * Throws if the factory returns null or anything other than a KSerializer.
     */
    override fun provide(typeArgumentsSerializers: List<KSerializer>): KSerializer =
        factory.invoke(typeArgumentsSerializers) as KSerializer
}
