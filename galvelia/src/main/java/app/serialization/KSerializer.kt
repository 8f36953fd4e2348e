package app.serialization

/**
 * A serializer of any value, as the state-saving lambdas (SerializerLambda) hold it.
 */
typealias KSerializer = kotlinx.serialization.KSerializer<Any>
