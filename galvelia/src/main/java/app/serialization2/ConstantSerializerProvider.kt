package app.serialization2

import app.serialization.KSerializer

/**
 * A serializer provider that always provides the same serializer,
 * ignoring type arguments.
 */
class ConstantSerializerProvider(val serializer: KSerializer) : SerializerProvider() {
    override fun provide(typeArgumentsSerializers: List<KSerializer>): KSerializer = serializer

    /**
     * Providers are equal when their serializers are equal, and hashCode stays consistent by
     * hashing that serializer.
     */
    override fun equals(other: Any?) =
        other is ConstantSerializerProvider && other.serializer == serializer

    override fun hashCode() = serializer.hashCode()
}
